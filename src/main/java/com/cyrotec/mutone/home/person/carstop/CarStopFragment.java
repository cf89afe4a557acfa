/*
 * Lets the user look up a parked car by plate, shows whether it holds a monthly or temporary card,
 * prices a monthly renewal from a chosen date range, and pays for it. The plate is a province
 * prefix picked from a popup grid plus the typed suffix. It goes to the presenter, and
 * onCarQueried and showCarInfo then fill in the card type, dates and amount. On confirm,
 * onPayTypeSelected either creates an order, after which onOrderCreated starts an Alipay or WeChat
 * payment keyed by chargeGuid, or hands off to a wallet screen. Alipay callbacks and the broadcast
 * receiver both end in a server-side pay result query. onLogicPresenter's setup and onDetachView's
 * teardown must stay paired.
 */
package com.cyrotec.mutone.home.person.carstop;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.activity.Preconditions;
import com.cyrotec.mutone.base.api.bean.ErrorBean;
import com.cyrotec.mutone.base.app.FTMutoneApplication;
import com.cyrotec.mutone.base.delegate.TransitionDelegate;
import com.cyrotec.mutone.base.fragment.BaseHttpFragment;
import com.cyrotec.mutone.home.person.carstop.adapter.PlateProvinceAdapter;
import com.cyrotec.mutone.home.person.carstop.mvp.CarStopContract;
import com.cyrotec.mutone.home.person.carstop.mvp.OrderBean;
import com.cyrotec.mutone.home.person.carstop.mvp.QueryCarBean;
import com.cyrotec.mutone.thirdpayment.alipay.AlipayOperator;
import com.cyrotec.mutone.utils.date.DateUtils;
import com.cyrotec.mutone.utils.img.ImageUtils;
import com.cyrotec.mutone.utils.transform.PlateTransformationMethod;
import com.cyrotec.mutone.utils.validation.AmountValidator;
import com.cyrotec.mutone.wxapi.WxSignUtils;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.security.SecureRandom;

/**
 * Acts as the MVP view for the car-stop presenter and as the Alipay result callback, and handles
 * its own clicks.
 */
public class CarStopFragment extends BaseHttpFragment
		implements View.OnClickListener,
		CarStopContract.CarStopView,
		AlipayOperator.PaymentCallback {

	public static final String TAG = CarStopFragment.class.getSimpleName();

	private final static int REQUEST_CHARGE_CODE = 300;
	private final static int REQUEST_RENEW_CODE = 400;
	private final static int REQUEST_PAY_CODE = 500;

	/**
	 * Callback the host activity must provide; onAttach rejects any host that lacks it, so
	 * rightTitleListener is never null after attach.
	 */
	interface ShowRightTitleListener{
		void showRightTitle(String name);
		void hideRightTitle();
	}


	@BindView(R.id.car_number)
	EditText car_number;
	@BindView(R.id.car_search)
	Button car_search;
	@BindView(R.id.car_image)
	ImageView car_image;
	@BindView(R.id.car_num_text)
	TextView car_num_text;
	@BindView(R.id.car_yx_date)
	TextView car_yx_date;
	@BindView(R.id.car_cz_date)
	TextView car_cz_date;
	@BindView(R.id.car_end_date)
	TextView car_end_date;
	@BindView(R.id.pay_money)
	TextView pay_money;
	@BindView(R.id.pri_car_text)
	TextView pri_car_text;
	@BindView(R.id.car_yx_text)
	TextView car_yx_text;
	@BindView(R.id.pri_text_car)
	TextView pri_text_car;
	@BindView(R.id.radioMonth)
	RadioButton radioMonth;
	@BindView(R.id.radioTemp)
	RadioButton radioTemp;
	@BindView(R.id.show_car_img)
	LinearLayout show_car_img;
	@BindView(R.id.car_yx_date_layout)
	LinearLayout car_yx_date_layout;
	@BindView(R.id.car_cz_date_layout)
	LinearLayout car_cz_date_layout;
	@BindView(R.id.car_end_date_layout)
	LinearLayout car_end_date_layout;
	@BindView(R.id.pay_money_linear)
	LinearLayout pay_money_linear;
	@BindView(R.id.car_type_linear)
	LinearLayout car_type_linear;
	@BindView(R.id.car_sure)
	Button car_sure;

	/**
	 * Set through setPresenter and cleared in onDetachView; every query and order call goes
	 * through it.
	 */
	private CarStopContract.CarStopPresenter presenter;

	public static CarStopFragment newInstance()
	{
		return new CarStopFragment();
	}

	private IWXAPI wxApi;
	private AlipayOperator paymentManager;
	private PopupWindow carNumPopup;
	/**
	 * Encoded car photo from the last query; both null and the literal text "null" mean no photo,
	 * and the default image is shown instead.
	 */
	private String carInImage;

	private int selectedYear, selectedMonth, selectedDay;
	private String selectedDate;

	private Calendar calendar;
	/**
	 * Starts true and is reset by every onCarQueried; it decides which date rows show and whether
	 * the amount is the server figure or months times moneyPerMonth.
	 */
	private boolean isTempCard = true;
	private String plateSuffix = "";
	/**
	 * Price of one month, taken from the last query; each amount update multiplies it by
	 * getMonthCount.
	 */
	private int moneyPerMonth = 0;

	/**
	 * Maps grid position to plate prefix; keys run 0..n-1 in resource order, so a tapped grid
	 * position can be used as a key directly.
	 */
	private SparseArray<String> plateProvinces = new SparseArray<>();

	/**
	 * Used only to stamp the current time into the wallet bundle for temporary cards.
	 */
	private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
	/**
	 * Tells the shared dateSetListener which field the open picker writes, "start" or "end";
	 * onClick sets it before each picker opens.
	 */
	private String dateType = "start";//start、end
	/**
	 * showDatePicker resets this to 0 and onDateSet increments it, so the range checks and their
	 * tips run only on the first date-set call after a picker opens.
	 */
	private int dateSetCount = 0;
	private ShowRightTitleListener rightTitleListener;
	private TransitionDelegate transitionDelegate;

	/**
	 * Fails fast with a RuntimeException unless the host implements both ShowRightTitleListener
	 * and TransitionDelegate, because later code calls both without null checks.
	 */
	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		if (context instanceof ShowRightTitleListener){
			rightTitleListener = (ShowRightTitleListener) context;
		}else {
			throw new RuntimeException(context.toString()
					+ " must implement ShowRightTitleListener");
		}
		if (context instanceof TransitionDelegate){
			transitionDelegate = (TransitionDelegate) context;
		}else {
			throw new RuntimeException(context.toString()
					+ " must implement TransitionDelegate");
		}
	}

	/**
	 * Casts the untyped presenter, so passing any other type throws ClassCastException here.
	 */
	@Override
	public void setPresenter(@NonNull Object presenter) {
		attachPresenter((CarStopContract.CarStopPresenter) presenter);
	}

	public void attachPresenter(@NonNull CarStopContract.CarStopPresenter presenter)
	{
		this.presenter = Preconditions.checkNotNull(presenter);
	}

	/**
	 * Assumes onLogicPresenter has already run, because wxApi, paymentManager and the receiver
	 * registration all come from there; the presenter is unbound before its reference is dropped.
	 */
	@Override
	public void onDetachView() {
		if (presenter != null)
		{
			presenter.unBindPresent();
			presenter = null;
		}

		wxApi.unregisterApp();
		wxApi.detach();
		paymentManager.release();
		getActivity().unregisterReceiver(payResultReceiver);
	}

	@Override
	public int getLayoutResId() {
		return R.layout.fragment_carstop;
	}

	/**
	 * Creates the payment helpers, wires click handling, registers the pay receiver, then fills
	 * the prefix list and seeds the plate input.
	 */
	@Override
	public void onLogicPresenter() {
		rightTitleListener.showRightTitle(getString(R.string.pay_detail_str));

		paymentManager = new AlipayOperator(getActivity());
		// The WeChat API object must be created and registered before any sendReq or install check
		// in sendWeChatPay.
		wxApi = WXAPIFactory.createWXAPI(getContext(), "YOUR_WECHAT_APP_ID");
		wxApi.registerApp("YOUR_WECHAT_APP_ID");

		car_search.setOnClickListener(this);
		pri_car_text.setOnClickListener(this);
		pri_text_car.setOnClickListener(this);
		// the other views that onClick handles
		car_cz_date.setOnClickListener(this);
		car_end_date.setOnClickListener(this);
		show_car_img.setOnClickListener(this);
		car_sure.setOnClickListener(this);

		registerPayReceiver();
		initParkNames();
		initPlateInput();
	}

	/**
	 * Listens for one success action and one failure action; the same receiver object is
	 * unregistered in onDetachView.
	 */
	private void registerPayReceiver() {
		IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction("bespokepark.ok");
		intentFilter.addAction("com.cyrotec.mutone.car,pay.fail_broadcast");
		getActivity().registerReceiver(payResultReceiver, intentFilter);
	}

	/**
	 * If the stored plate is empty or invalid, the suffix box is preset. A valid plate is split
	 * into a Chinese-character prefix and the rest, or "无" if it has no prefix, and is queried at
	 * once.
	 */
	private void initPlateInput() {
		String plateNumber = "";

		if (plateNumber == null || "".equals(plateNumber) || !AmountValidator.isPlateNumber(plateNumber)){
			car_number.setText("B");
		}else {
			String firstStr = plateNumber.substring(0, 1);
			if (AmountValidator.isChineseChar(firstStr))
			{
				pri_car_text.setText(firstStr);
				car_number.setText(plateNumber.substring(1, plateNumber.length()));
			}
			else {
				pri_car_text.setText("无");
				car_number.setText("");
			}

			presenter.queryCar(FTMutoneApplication.getNewToken(), System.currentTimeMillis() + "", "");
		}

		car_number.setTransformationMethod(new PlateTransformationMethod());

		// Moves the cursor to the end so typing appends after the preset text.
		car_number.setSelection(car_number.getText().length());
	}

	/**
	 * The park name serves as both the order subject and the body; the prefix list comes from one
	 * resource string split on '#'.
	 */
	private void initParkNames() {
		parkTitle = getString(R.string.mutone_park);
		parkSubject = getString(R.string.mutone_park);

		String[] priArr = getString(R.string.pri_str).split("#");
		int i=0;
		for (String text : priArr){
			plateProvinces.put(i, text);
			i++;
		}
	}

	/**
	 * Builds a fresh popup each time, and its grid is backed by plateProvinces; the horizontal
	 * offset is derived from the window width and the popup width.
	 */
	private void showPlatePopup(){
		LayoutInflater layoutInflater = getActivity().getLayoutInflater();
		View carNumView = layoutInflater.inflate(R.layout.pop_car_num_grid, null);
		GridView gridView = (GridView) carNumView.findViewById(R.id.car_num_grid);

		PlateProvinceAdapter provinceAdapter = new PlateProvinceAdapter(getActivity(), plateProvinces);
		gridView.setAdapter(provinceAdapter);

		carNumPopup = new PopupWindow(carNumView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		carNumPopup.setFocusable(true);
		carNumPopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		carNumPopup.update();
		if (carNumPopup != null)
		{
			if (carNumPopup.isShowing()){
				carNumPopup.dismiss();
			} else {
				carNumPopup.showAsDropDown(pri_car_text, -(mApplication.getWindowWidth() - carNumPopup.getWidth()/2), 0);
			}
		}

		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
				if (carNumPopup != null && carNumPopup.isShowing())
				{
					carNumPopup.dismiss();
				}

				// The grid position is the SparseArray key, so the chosen prefix replaces the
				// current one in the prefix view.
				pri_car_text.setText(plateProvinces.get(position));
			}
		});
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()){
			case R.id.car_search:
				// The full plate is prefix plus trimmed suffix, uppercased before the query.
				String carNumber = pri_car_text.getText().toString() + getPlateSuffix();
				carNumber = carNumber.toUpperCase();

				if (carNumber == null || "".equals(carNumber)){
					showSnackbarTip(getString(R.string.input_carnum_str));
				}else {
					presenter.queryCar(FTMutoneApplication.getNewToken(), System.currentTimeMillis() + "", carNumber);
				}
				break;
			case R.id.pri_car_text:
			case R.id.pri_text_car:
				showPlatePopup();
				break;
			// Each picker opens on the date currently shown in its field, split by DateUtils into
			// an array.
			case R.id.car_cz_date:
				dateType = "start";
				int[] startDate = DateUtils.splitDate(getStartDate());
				showDatePicker(startDate);
				break;
			case R.id.car_end_date:
				dateType = "end";
				int[] endDate = DateUtils.splitDate(getEndDate());
				showDatePicker(endDate);
				break;

			case R.id.show_car_img:
				if (carInImage == null || "null".equals(carInImage)) {

				} else {
				}
				break;
			case R.id.car_sure:
				// car_num_text is filled only by onCarQueried, so an empty value means no car has
				// been found yet.
				if (TextUtils.isEmpty(getCarNumber()))
				{
					showSnackbarTip(getString(R.string.check_carnum_message_str));
					return;
				}

				if (TextUtils.isEmpty(getPayMoney()))
				{
					showSnackbarTip(getString(R.string.input_renew_money_str));
				}
				else {
					// 0 不能续费
					if ("0".equals(getPayMoney())){
						showSnackbarTip(getString(R.string.not_renew_str));
					}else {
						// 弹出支付选择的dialog
						CarStopPayDialog.newInstance(null, null).show(getActivity().getFragmentManager(), TAG);
					}
				}
				break;
			default:break;
		}
	}

	/**
	 * Expects the array in year, month, day order, as passed to DatePickerDialog; resetting
	 * dateSetCount re-arms the range checks for this dialog.
	 */
	private void showDatePicker(int[] startArr) {
		dateSetCount = 0;
		DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(),R.style.Translucent_NoTitle, dateSetListener, startArr[0], startArr[1], startArr[2]);
		datePickerDialog.setTitle(getString(R.string.select_charge_date_str));
		datePickerDialog.show();
	}

	//车牌号后缀
	private String getPlateSuffix(){
		return car_number.getText().toString().trim();
	}


	//车牌号
	private String getCarNumber(){
		return  car_num_text.getText().toString().trim();
	}

	//付款金额
	private String getPayMoney(){
		return  pay_money.getText().toString().trim();
	}

	//通行结束时间
	private String getEndDate(){
		return car_end_date.getText().toString().trim();
	}

	//通行开始时间
	private String getStartDate(){
		return car_cz_date.getText().toString().trim();
	}

	@Override
	public void showLoading() {
		show(getString(R.string.data_query_str));
	}

	@Override
	public void hideLoading() {
		dismiss();
	}

	/**
	 * Monthly cards lock the radio group to monthly and leave the amount to showCarInfo. Temporary
	 * cards take the server's money as is. isTempCard must be set before showCarInfo runs.
	 */
	@Override
	public void onCarQueried(QueryCarBean queryCarBean) {

		boolean isMonthCard = queryCarBean.isIsMonthCard();// true 月卡 false 临时卡
		String date = queryCarBean.getValidateTime();
		String carNum = queryCarBean.getPlatNumber();
		int money =queryCarBean.getMoney();
		carInImage = queryCarBean.getCarInImage();
		moneyPerMonth = queryCarBean.getMoneyPerMonth();

		car_num_text.setText(carNum);

		if (isMonthCard){
			radioMonth.setChecked(true);
			radioMonth.setEnabled(true);
			radioTemp.setEnabled(false);
			isTempCard = false;
		}else {
			pay_money.setText(String.valueOf(money));
			radioMonth.setEnabled(false);
			radioTemp.setEnabled(true);
			radioTemp.setChecked(true);
			isTempCard = true;
		}

		showCarInfo(date);
	}

	@Override
	public void onOrderCreated(OrderBean orderBean) {
		// Stores the charge id so checkPayResult later queries this same order; payType was set
		// earlier by onPayTypeSelected.
		chargeGuid = orderBean.getChargeGuid();
		startPay(orderBean.getChargeUrl(), chargeGuid, payType);
	}

	@Override
	public void onPaySuccess(String chargeGuid) {
		// Hiding confirm stops the same renewal from being paid again.
		showSnackbarTip(R.string.pay_success);
		car_sure.setVisibility(View.INVISIBLE);
	}

	@Override
	public void onLoadFail(ErrorBean errorBean) {
		mDataErrDelegate.onError(errorBean.getErrCode(), errorBean.getErrMessage());
	}

	/**
	 * A "null" date falls back to a fixed default, and any other date keeps its first ten
	 * characters, the yyyy-MM-dd part. Temporary cards show the full time with 'T' replaced by a
	 * space. Monthly cards get start and end fields and an amount; for example, 3 months at 200
	 * each gives 600.
	 */
	private void showCarInfo(String date) {
		String showDate = "";
		if (date.equals("null"))
		{
			showDate = "2016-03-31";
		}else
		{
			showDate = date.substring(0, 10);
		}

		show_car_img.setVisibility(View.VISIBLE);


		if (carInImage == null || "null".equals(carInImage)) {
			car_image.setImageResource(R.mipmap.car_default);
		} else {
			car_image.setImageBitmap(ImageUtils.stringToBitmap(carInImage));
		}

		if (isTempCard){
			car_cz_date_layout.setVisibility(View.GONE);
			car_end_date_layout.setVisibility(View.GONE);
			car_yx_text.setText(R.string.in_time_str);
			car_yx_date.setText(date.replace("T", " "));
		}else {
			car_cz_date_layout.setVisibility(View.VISIBLE);
			car_end_date_layout.setVisibility(View.VISIBLE);
			car_yx_date.setText(showDate);
			showDate = DateUtils.formatDate(showDate, "T");
			car_yx_text.setText(R.string.expire_date_str);
		}

		rightTitleListener.showRightTitle(getString(R.string.pay_detail_str));
		car_cz_date.setText(showDate);
		// The end field is always derived from the start, so both fields are valid before any
		// picker is opened.
		car_end_date.setText(DateUtils.toEndDate(showDate));
		if (!isTempCard){
			pay_money.setText(String.valueOf(getMonthCount()*moneyPerMonth));
		}

		pay_money_linear.setVisibility(View.VISIBLE);
		car_yx_date_layout.setVisibility(View.VISIBLE);
		car_type_linear.setVisibility(View.VISIBLE);
		car_sure.setVisibility(View.VISIBLE);
	}

	/**
	 * Counts months between the texts of the start and end fields, so it always reflects what is
	 * on screen.
	 */
	private long getMonthCount(){
		return DateUtils.monthsBetween(getStartDate(), getEndDate());
	}

	/**
	 * Types 0 and 1 create an order with channel code "1" or "2", and payment continues in
	 * onOrderCreated. Type 2 sends the plate, date text, card kind, amount and month count to
	 * another screen through transitionDelegate.
	 */
	public void onPayTypeSelected(int type) {
		payType = type;

		switch (type){
			case 0:
			case 1:
				if (type == 0)
				{
					presenter.createOrder(FTMutoneApplication.getNewToken(), System.currentTimeMillis() + "",
							getCarNumber(), getPayMoney(), getStartDate(), String.valueOf(getMonthCount()), "1");
				}
				else {
					presenter.createOrder(FTMutoneApplication.getNewToken(), System.currentTimeMillis() + "",
							getCarNumber(), getPayMoney(), getStartDate(), String.valueOf(getMonthCount()), "2");
				}
				break;

			case 2:
				Bundle bundle = new Bundle();
				bundle.putString("num", getCarNumber());
				if (!isTempCard){
					// Monthly cards send a "start至end" range; temporary cards send the current
					// time.
					bundle.putString("date", getStartDate()+"至"+getEndDate());
					bundle.putBoolean("isMonth", true);
				}else {
					bundle.putString("date", dateFormat.format(new Date()));
				}
				bundle.putBoolean("isMonth", !isTempCard);
				bundle.putString("money", getPayMoney());
				bundle.putString("count", String.valueOf(getMonthCount()));
				transitionDelegate.onTransition(1, "mutone://dl/carpay", bundle);
				break;
		}
	}
	/**
	 * Default is the wallet path; onPayTypeSelected overwrites it before any order is created.
	 */
	private int payType  = 2;
	private String chargeGuid = "";
	private String parkTitle = "";
	private String parkSubject = "";

	/**
	 * Alipay takes the amount in yuan as a double, while WeChat takes it times 100. For example,
	 * 12.5 becomes 1250.0, which sendWeChatOrder casts to an int.
	 */
	private void startPay(String notifyUrl, String chargeGuid, int payType) {
		switch (payType){
			case 0://alipay
				sendAlipayOrder(parkSubject, parkTitle, Double.valueOf(getPayMoney()), chargeGuid, notifyUrl);
				break;
			case 1://wechat
				double fee = Double.valueOf(getPayMoney())*100;
				sendWeChatOrder(parkSubject, parkTitle, notifyUrl, chargeGuid, fee);
				break;
			default:break;
		}
	}

	private void sendAlipayOrder(String subject, String body, double totalFee, String chargeGuid, String notifyUrl) {
		// The callback is set before pay so that onPayResult receives the status of this order.
		paymentManager.setPaymentCallback(this);

		Map<String, String> dict = new HashMap<>();
		dict.put("partner", "YOUR_ALIPAY_PARTNER_ID");
		dict.put("seller_id", "seller@merchant.example");

		// The order number is the server's charge id, so the payment notice sent to notifyUrl can
		// be matched to the order.
		dict.put("out_trade_no", chargeGuid);
		dict.put("subject", subject);
		dict.put("body", body);
		dict.put("total_fee", totalFee+"");
		dict.put("notify_url", notifyUrl);

		dict.put("service", "mobile.securitypay.pay");
		dict.put("payment_type", "1");

		dict.put("_input_charset", "utf-8");
		dict.put("it_b_pay", "30m");
		dict.put("return_url", "m.alipay.com");
		paymentManager.pay(dict);
	}

	private void sendWeChatOrder(String subject, String body, String notifyUrl, String chargeGuid, double totalFee)
	{
		try {
			// Keys are inserted in ascending alphabetical order, and LinkedHashMap keeps that
			// order for presenter.getSign; the same values are then passed one by one with the
			// signature.
			LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
			String nonce_str = generateNonceStr();
			// Casting drops any fraction, so the fee is a whole number of hundredths.
			int fee = (int)totalFee;
			String ip = "127.0.0.1";
			linkedHashMap.put("appid", "YOUR_WECHAT_APP_ID");
			linkedHashMap.put("body", subject); // 商品描述
			linkedHashMap.put("detail", body); // 商品详情
			linkedHashMap.put("mch_id", "YOUR_WECHAT_MCH_ID"); // 商户号
			linkedHashMap.put("nonce_str", nonce_str); // 随机字符串
			linkedHashMap.put("notify_url", notifyUrl); // 通知地址
			linkedHashMap.put("out_trade_no", chargeGuid); // 商户订单号
			linkedHashMap.put("spbill_create_ip",ip);// 终端IP
			linkedHashMap.put("total_fee", fee+""); // 总金额：部分，元*100
			linkedHashMap.put("trade_type", "APP"); // 交易类型：APP支付
			String mySign = presenter.getSign(linkedHashMap);
			presenter.requestWeChatPay("YOUR_WECHAT_APP_ID", subject, body, "YOUR_WECHAT_MCH_ID", nonce_str, notifyUrl, chargeGuid, ip, fee+"", "APP", mySign);
		}catch (Exception e){
			e.printStackTrace();
		}

	}

	@Override
	public void sendWeChatPay(PayReq request) {
		// Reports an error instead of sending when WeChat is not installed or does not support the
		// API.
		if (!isWeChatReady()) {
			mDataErrDelegate.onError(-1001, getString(R.string.order_weixin));
			return;
		}

		wxApi.sendReq(request);
	}

	private boolean isWeChatReady() {
		return wxApi.isWXAppInstalled() && wxApi.isWXAppSupportAPI();
	}

	/**
	 * Hashes 32 fresh SecureRandom bytes through WxSignUtils, so each order gets its own nonce.
	 */
	private String generateNonceStr() {
		byte[] randomBytes = new byte[32];
		new SecureRandom().nextBytes(randomBytes);
		return WxSignUtils.digest(randomBytes);
	}

	@Override
	public void onPayResult(String resultStatus) {
		// 判断resultStatus 为9000则代表支付成功
		if (TextUtils.equals(resultStatus, "9000")) {
			// Even a success status is confirmed with the server through queryPayResult before it
			// is shown as paid.
			checkPayResult();
		} else {
			// 判断resultStatus 为非"9000"则代表可能支付失败
			// "8000"代表支付结果还在等待支付结果确认
			if (TextUtils.equals(resultStatus, "8000")) {
				mDataErrDelegate.onError(-1001, getString(R.string.pay_doing));
			} else {
				// 订单返回其他结果，即代表支付失败
				mDataErrDelegate.onError(-1001, getString(R.string.pay_fail));
			}
		}
	}

	/**
	 * DatePicker months are 0-based, so month < 9 means the shown month (month+1) has one digit.
	 * For example, month 8 and day 5 give "-09-05", while month 9 gives "-10-".
	 */
	private DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.OnDateSetListener(){
		@Override
		public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
			selectedYear = year;
			selectedMonth = month;
			selectedDay = dayOfMonth;

			if (selectedMonth < 9) {
				if (selectedDay < 10) {
					selectedDate = selectedYear + "-" + "0" + (selectedMonth+1) + "-" + "0" + selectedDay;
				} else {
					selectedDate = selectedYear + "-" + "0" + (selectedMonth+1) + "-" + selectedDay;
				}
			} else {
				if (selectedDay < 10) {
					selectedDate = selectedYear + "-" + (selectedMonth+1)+ "-" + "0" + selectedDay;
				} else {
					selectedDate = selectedYear + "-" + (selectedMonth+1) + "-" + selectedDay;
				}
			}

			if(dateType.equals("start"))
			{
				car_cz_date.setText(selectedDate);
				car_cz_date.setTextColor(getResources().getColor(R.color.btn_black));
				// The new start must come after the card's current expiry, and then before the end
				// date; either failure hides confirm.
				if((!DateUtils.isBefore(car_yx_date.getText().toString().trim(), getStartDate())) && dateSetCount == 0)
				{
					showSnackbarTip(getString(R.string.charge_tips_str1));
					car_sure.setVisibility(View.INVISIBLE);
				}
				else if (!(DateUtils.isBefore(getStartDate(), getEndDate())) && dateSetCount == 0)
				{
					showSnackbarTip(getString(R.string.charge_tips_str2));
					car_sure.setVisibility(View.INVISIBLE);
				}
				else
				{
					car_sure.setVisibility(View.VISIBLE);
					// A range of zero or fewer months sets the amount to "0", which the confirm
					// click then refuses.
					if (getMonthCount() <= 0){
						pay_money.setText("0");
					}else {
						pay_money.setText(String.valueOf(getMonthCount()*moneyPerMonth));
					}
				}
			}
			else if(dateType.equals("end"))
			{
				// The picked end date goes through toEndDate, the same way showCarInfo derives the
				// end field.
				car_end_date.setText(DateUtils.toEndDate(selectedDate));
				car_end_date.setTextColor(getResources().getColor(R.color.btn_black));
				if((!DateUtils.isBefore(getStartDate(), getEndDate())) && dateSetCount == 0)
				{
					showSnackbarTip(getString(R.string.charge_tips_str3));
					car_sure.setVisibility(View.INVISIBLE);
				}
				else
				{
					car_sure.setVisibility(View.VISIBLE);
					if (getMonthCount() <= 0){
						pay_money.setText("0");
					}else {
						pay_money.setText(String.valueOf(getMonthCount()*moneyPerMonth));
					}
				}
			}
			// Counting every call here means repeat calls from the same dialog skip the range
			// tips.
			dateSetCount++;
		}
	};

	private void showErr(String content){
		showSnackbarTip(content);
	}

	private void checkPayResult()
	{
		// Uses the chargeGuid stored by onOrderCreated; both the Alipay callback and the success
		// broadcast arrive here.
		presenter.queryPayResult(FTMutoneApplication.getNewToken(), System.currentTimeMillis() + "", chargeGuid, "application/json");
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
		// Branches on resultCode before requestCode, so any result that is not OK shows an error
		// whatever the request was.
		switch (resultCode){
			case Activity.RESULT_OK:
				// On request 2, the paid amount is taken off the locally stored balance and
				// confirm is hidden.
				if (requestCode == 2){
					float money = Float.valueOf(getPayMoney());
					float balance = (Float) mSharedPreferencesUtils.get("balance", Double.valueOf(0.0)) - money;
					mSharedPreferencesUtils.put("balance", balance);
					car_sure.setVisibility(View.INVISIBLE);
				}
				break;
			default:
				showErr(getString(R.string.pay_com_err1));
				break;
		}
	}

	/**
	 * The success action leads to a server check. The failure action maps err_code to a tip: -5
	 * unsupported, -1 common error, -4 auth error, -2 cancelled, and -3, a missing code (0) or any
	 * other code keep the send-failed tip.
	 */
	BroadcastReceiver payResultReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			String action = intent.getAction();
			if (action.equals("bespokepark.ok")) {
				checkPayResult();
			} else if (action.equals("com.cyrotec.mutone.car,pay.fail_broadcast")) {
				String errTips = getString(R.string.pay_send_fail);
				int errCode = intent.getIntExtra("err_code", 0);
				if (-5 == errCode)
				{
					errTips = getString(R.string.pay_unspport);
				}
				else if (-1 == errCode)
				{
					errTips = getString(R.string.pay_com_err1);
				}
				else if (-4 == errCode)
				{
					errTips = getString(R.string.pay_auth_err);
				}
				else if (-3 == errCode)
				{
					errTips = getString(R.string.pay_send_fail);
				}
				else if (-2 == errCode)
				{
					errTips = getString(R.string.pay_cancle);
				}

				showErr(errTips);
			}
		}
	};
}
