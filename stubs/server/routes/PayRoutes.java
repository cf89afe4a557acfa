// Stand-in for the company server: the pay and wallet endpoints (the pay account and its balances, trade
// records and bills, pay code / four-digit code / QR code payments, recharge orders, parking
// renewal, pay settings and pay password, meal supplement wipe-out and repayment). See
// server.StubServer. Payment providers are not rebuilt: an order paid with Alipay or WeChat pay
// stays unpaid until the provider's notification (pay/notify) says otherwise.
package server.routes;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import server.Call;
import server.Envelope;
import server.StubServer;

/**
 * Registers the pay handlers on the StubServer; all of them work on rows of its store tables:
 * pay_accounts (one per user, created empty by accountOf on first use), pay_trades, the recharge
 * and car orders, and the code and shop tables. Most handlers first need call.user() and answer
 * 401 without it, then read or change the account map in place. Every debit goes through debit,
 * which refuses a frozen account or a park balance below the amount; the handler turns that reason
 * into 101 or 103. Each completed movement is logged with addTrade, and the query handlers read
 * these back through trades (newest first), filter them with inRange and slice them with page.
 * Recharge and car orders start unpaid and become paid only in pay/notify, which credits the
 * balance or calls renew, once per order. Amounts are summed as BigDecimal but stored as doubles.
 */
public class PayRoutes {
    static final int NOT_LOGGED_IN = 401;
    static final int INVALID = 400;
    static final int NOT_FOUND = 404;
    /** Sub-codes and error codes of a refused payment, as the pay screens read them. */
    static final int NO_BALANCE = 101;
    static final int FROZEN = 103;
    static final String NOT_LOGGED_IN_MESSAGE = "登录已过期，请重新登录";
    static final String NO_BALANCE_MESSAGE = "园区余额不足，请确定是否充值";

    /** Trade types of pay_trades. */
    static final int RECHARGE = 1;
    static final int CONSUME = 2;
    static final int REFUND = 3;
    /** usageScenarios of a meal. */
    static final int MEAL = 101;

    public static void register(final StubServer s) {
        registerWithdraw(s);
        // ---- the account ----
        s.on("api/v4/ParkPayAccount/GetAccount", call -> {
            Map<String, Object> account = account(s, call);
            if (account == null) return Envelope.error(NOT_LOGGED_IN, NOT_LOGGED_IN_MESSAGE);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("parkAccountMoney", money(account.get("parkBalance")));
            data.put("repaymentMoney", money(account.get("ticketBalance")));
            data.put("hyAccountMoney", money(account.get("hyBalance")));
            data.put("isForezen", bool(account.get("isForezen")));
            data.put("forezenDescribe", account.get("forezenDescribe"));
            data.put("isLeaving", bool(account.get("isLeaving")));
            data.put("leavingDescribe", account.get("leavingDescribe"));
            data.put("isApproveHyRule", bool(account.get("isApproveHyRule")));
            data.put("payTips", account.get("payTips"));
            return Envelope.v4(data);
        });

        s.on("api/v4/ParkPayAccount/GetParkBalance", call -> {
            Map<String, Object> account = account(s, call);
            if (account == null) return Envelope.error(NOT_LOGGED_IN, NOT_LOGGED_IN_MESSAGE);
            return Envelope.v4(balanceDetail(account));
        });

        s.on("api/v4/ParkPayAccount/GetProtocolUrl", call -> {
            if (call.user() == null) return Envelope.error(NOT_LOGGED_IN, NOT_LOGGED_IN_MESSAGE);
            return Envelope.v4(s.url() + "pay/protocol.html");
        });

        s.on("pay/protocol.html", call -> "<html><body><h3>餐券使用协议</h3>"
                + "<p>餐券仅限园区食堂和指定商户使用，不可提现；同意后可购买、转赠和使用餐券。</p></body></html>");

        s.on("api/v4/ParkPayAccount/AgreeProtocol", call -> {
            Map<String, Object> account = account(s, call);
            if (account == null) return Envelope.error(NOT_LOGGED_IN, NOT_LOGGED_IN_MESSAGE);
            account.put("isApproveHyRule", true);
            return Envelope.v4(true);
        });

        // ---- pay settings and the pay password ----
        s.on("api/v4/ParkPayAccount/GetPaySetting", call -> {
            Map<String, Object> account = account(s, call);
            if (account == null) return Envelope.error(NOT_LOGGED_IN, NOT_LOGGED_IN_MESSAGE);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("isCardPay", bool(account.get("isCardPay")));
            data.put("isAutoReim", bool(account.get("isCloseAutoReim")));
            data.put("isAutoRecharge", bool(account.get("isCloseAutoRecharge")));
            data.put("payRuleInfo", account.get("payRuleInfo"));
            return Envelope.v4(data);
        });

        s.on("api/v4/ParkPayAccount/SavePaySetting", call -> {
            Map<String, Object> account = account(s, call);
            if (account == null) return Envelope.error(NOT_LOGGED_IN, NOT_LOGGED_IN_MESSAGE);
            String cardPay = call.param("isCardPay");
            String autoRecharge = call.param("isCloseAutoRecharge");
            String autoReim = call.param("isCloseAutoReim");
            if (cardPay == null || autoRecharge == null || autoReim == null) return Envelope.error(INVALID, "缺少设置项");
            account.put("isCardPay", Boolean.parseBoolean(cardPay));
            account.put("isCloseAutoRecharge", Boolean.parseBoolean(autoRecharge));
            account.put("isCloseAutoReim", Boolean.parseBoolean(autoReim));
            return Envelope.v4("保存成功");
        });

        s.on("api/v4/ParkPayAccount/CheckPayPassword", call -> {
            Map<String, Object> account = account(s, call);
            if (account == null) return Envelope.error(NOT_LOGGED_IN, NOT_LOGGED_IN_MESSAGE);
            String password = call.param("payPassword");
            if (isEmpty(password)) return Envelope.error(INVALID, "请输入支付密码");
            Object stored = account.get("payPassword");
            return Envelope.v4(stored != null && stored.equals(password) ? 0 : 1);
        });

        s.on("api/v4/ParkPayAccount/ResetPayPassword", call -> {
            Map<String, Object> user = call.user();
            if (user == null) return Envelope.error(NOT_LOGGED_IN, NOT_LOGGED_IN_MESSAGE);
            String name = call.param("name");
            String identity = call.param("identity");
            if (isEmpty(name) || isEmpty(identity)) return Envelope.error(INVALID, "请输入完整内容");
            if (!name.trim().equals(user.get("name")) || !identity.trim().equalsIgnoreCase(String.valueOf(user.get("idCard")))) {
                return Envelope.error(INVALID, "姓名或身份证号不正确");
            }
            account(s, call).remove("payPassword");
            return Envelope.v4(true);
        });

        // ---- trade records and bills ----
        s.on("api/v4/ParkTradeOrder/QueryOrderRecords", call -> {
            Map<String, Object> user = call.user();
            if (user == null) return Envelope.error(NOT_LOGGED_IN, NOT_LOGGED_IN_MESSAGE);
            List<Map<String, Object>> trades = inRange(trades(s, user), call.values("Dates"));
            return Envelope.v4List(page(trades, call), trades.size());
        });

        s.on("api/v4/ParkTradeOrder/QueryBalanceRecords", call -> {
            Map<String, Object> user = call.user();
            if (user == null) return Envelope.error(NOT_LOGGED_IN, NOT_LOGGED_IN_MESSAGE);
            int searchType = parse(call.param("SearchType"));
            List<Map<String, Object>> found = new ArrayList<>();
            for (Map<String, Object> trade : trades(s, user)) {
                // 1: recharges; otherwise the trades that moved the cash balance
                if (searchType == RECHARGE ? number(trade.get("tradeType")) == RECHARGE : money(trade.get("totalMoney")) > 0) {
                    found.add(trade);
                }
            }
            return Envelope.v4List(page(found, call), found.size());
        });

        s.on("api/v4/ParkTradeOrder/QueryDiningRecords", call -> {
            Map<String, Object> user = call.user();
            if (user == null) return Envelope.error(NOT_LOGGED_IN, NOT_LOGGED_IN_MESSAGE);
            List<Map<String, Object>> found = new ArrayList<>();
            for (Map<String, Object> trade : trades(s, user)) {
                if (number(trade.get("usageScenarios")) == MEAL) found.add(trade);
            }
            return Envelope.v4List(page(found, call), found.size());
        });

        s.on("api/v4/ParkTradeOrder/QueryMonthCost", call -> {
            Map<String, Object> user = call.user();
            if (user == null) return Envelope.error(NOT_LOGGED_IN, NOT_LOGGED_IN_MESSAGE);
            List<String> dates = call.values("Dates");
            if (dates.size() != 2) return Envelope.error(INVALID, "缺少查询月份");
            BigDecimal cost = BigDecimal.ZERO;
            for (Map<String, Object> trade : inRange(trades(s, user), dates)) {
                if (number(trade.get("tradeType")) == CONSUME) cost = cost.add(decimal(trade.get("totalMoney")));
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("costMoney", cost.doubleValue());
            return Envelope.v4(data);
        });

        s.on("api/v4/ParkTradeOrder/QueryMonthBill", call -> {
            Map<String, Object> user = call.user();
            if (user == null) return Envelope.error(NOT_LOGGED_IN, NOT_LOGGED_IN_MESSAGE);
            int year = parse(call.param("Year"));
            int month = parse(call.param("Month"));
            if (year <= 0 || month < 1 || month > 12) return Envelope.error(INVALID, "月份不正确");
            String prefix = String.format(Locale.US, "%04d-%02d", year, month);
            Map<String, Map<String, Object>> shops = new LinkedHashMap<>();
            BigDecimal tickets = BigDecimal.ZERO;
            BigDecimal cash = BigDecimal.ZERO;
            for (Map<String, Object> trade : trades(s, user)) {
                if (number(trade.get("tradeType")) != CONSUME || !str(trade.get("payTime")).startsWith(prefix)) continue;
                Map<String, Object> shop = shops.computeIfAbsent(str(trade.get("shopName")), name -> {
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("shopName", name);
                    m.put("ticketAmount", 0.0);
                    m.put("cashAmount", 0.0);
                    return m;
                });
                BigDecimal t = decimal(trade.get("ticketMoney"));
                BigDecimal c = decimal(trade.get("totalMoney"));
                shop.put("ticketAmount", decimal(shop.get("ticketAmount")).add(t).doubleValue());
                shop.put("cashAmount", decimal(shop.get("cashAmount")).add(c).doubleValue());
                tickets = tickets.add(t);
                cash = cash.add(c);
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("totalTicketAmount", tickets.doubleValue());
            data.put("totalCashAmount", cash.doubleValue());
            data.put("list", new ArrayList<>(shops.values()));
            return Envelope.v4(data);
        });

        s.on("api/v4/ParkTradeOrder/GetBillDetail", call -> {
            Map<String, Object> user = call.user();
            if (user == null) return Envelope.error(NOT_LOGGED_IN, NOT_LOGGED_IN_MESSAGE);
            Map<String, Object> trade = trade(s, user, call.param("CommBill"));
            if (trade == null) return Envelope.error(NOT_FOUND, "账单不存在");
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("month", str(trade.get("payTime")).substring(0, 7));
            data.put("time", trade.get("payTime"));
            data.put("type", trade.get("tradeTypeName"));
            data.put("balance", -money(trade.get("totalMoney")));
            data.put("costKind", trade.get("costKindName"));
            data.put("pbaiBill", trade.get("id"));
            data.put("costRemark", trade.get("remark"));
            data.put("costCommname", trade.get("shopName"));
            data.put("commBill", trade.get("id"));
            data.put("billDesc", trade.get("orderName"));
            data.put("isAudit", 0);
            data.put("isExpense", false);
            data.put("isCharge", number(trade.get("tradeType")) == RECHARGE);
            return Envelope.v4(data);
        });

        s.on("api/v4/ParkTradeOrder/GetOrderDetail", call -> {
            Map<String, Object> user = call.user();
            if (user == null) return Envelope.error(NOT_LOGGED_IN, NOT_LOGGED_IN_MESSAGE);
            Map<String, Object> trade = trade(s, user, call.param("Id"));
            if (trade == null) return Envelope.error(NOT_FOUND, "订单不存在");
            Map<String, Object> data = new LinkedHashMap<>(trade);
            data.put("title", trade.get("tradeTypeName"));
            int type = number(trade.get("tradeType"));
            data.put("moneyName", type == RECHARGE ? "充值金额" : type == REFUND ? "退款金额" : "付款金额");
            data.put("isCanRefund", refundable(trade));
            data.put("isShowBarCode", false);
            return Envelope.v4(data);
        });

        s.on("api/v4/ParkTradeOrder/ApplyRefund", call -> {
            Map<String, Object> user = call.user();
            if (user == null) return Envelope.error(NOT_LOGGED_IN, NOT_LOGGED_IN_MESSAGE);
            Map<String, Object> trade = trade(s, user, call.param("Id"));
            if (trade == null) return Envelope.error(NOT_FOUND, "订单不存在");
            if (!refundable(trade)) return Envelope.error(INVALID, "该订单不能退款");
            Map<String, Object> account = account(s, call);
            BigDecimal amount = decimal(trade.get("totalMoney"));
            account.put("parkBalance", decimal(account.get("parkBalance")).add(amount).doubleValue());
            trade.put("refunded", true);
            trade.put("orderStateName", "已退款");
            trade.put("orderState", 50);
            addTrade(s, user, account, REFUND, "退款", str(trade.get("shopName")), amount, BigDecimal.ZERO, 0)
                    .put("remark", trade.get("remark"));
            return Envelope.v4(true);
        });

        // ---- paying: four-digit codes, QR codes and no-limit shops ----
        s.on("api/v4/ParkTradeOrder/QueryFourCode", call -> {
            if (call.user() == null) return Envelope.error(NOT_LOGGED_IN, NOT_LOGGED_IN_MESSAGE);
            Map<String, Object> code = find(s, "pay_four_codes", "code", call.param("Code"));
            if (code == null) return Envelope.error(NOT_FOUND, "四位码不存在");
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("goodsName", code.get("goodsName"));
            data.put("price", decimal(code.get("price")).setScale(2).toPlainString());
            data.put("parkId", number(code.get("parkId")));
            return Envelope.v4(data);
        });

        s.on("api/v4/ParkTradeOrder/PayFourCode", call -> {
            Map<String, Object> user = call.user();
            if (user == null) return Envelope.error(NOT_LOGGED_IN, NOT_LOGGED_IN_MESSAGE);
            Map<String, Object> code = find(s, "pay_four_codes", "code", call.param("Code"));
            if (code == null || number(code.get("parkId")) != parse(call.param("ParkId"))) {
                return Envelope.v4Whole(NOT_FOUND, "四位码不存在", null);
            }
            return pay(s, call, user, "四位码支付", str(code.get("shopName")), str(code.get("goodsName")),
                    decimal(code.get("price")), number(code.get("parkId")), number(code.get("usageScenarios")));
        });

        s.on("api/v4/ParkTradeOrder/GetScanQrInfo", call -> {
            if (call.user() == null) return Envelope.error(NOT_LOGGED_IN, NOT_LOGGED_IN_MESSAGE);
            Map<String, Object> code = find(s, "pay_scan_codes", "scanQrCode", call.param("scanQrCode"));
            if (code == null) return Envelope.error(NOT_FOUND, "二维码无效");
            Map<String, Object> data = new LinkedHashMap<>(code);
            data.remove("scanQrCode");
            data.put("scanQrTime", now());
            return Envelope.v4(data);
        });

        s.on("api/v4/ParkTradeOrder/PayScanQr", call -> {
            Map<String, Object> user = call.user();
            if (user == null) return Envelope.error(NOT_LOGGED_IN, NOT_LOGGED_IN_MESSAGE);
            JsonObject body = call.json();
            if (body == null || !body.has("scanQrCode") || !body.has("payMoney")) return Envelope.error(INVALID, "缺少支付信息");
            Map<String, Object> code = find(s, "pay_scan_codes", "scanQrCode", body.get("scanQrCode").getAsString());
            if (code == null) return Envelope.v4Whole(NOT_FOUND, "二维码无效", null);
            BigDecimal amount = bool(code.get("isInputMoney")) ? body.get("payMoney").getAsBigDecimal() : decimal(code.get("payAmount"));
            return pay(s, call, user, "扫码支付", str(code.get("shopName")), str(code.get("goodsName")), amount,
                    number(code.get("parkId")), number(code.get("usageScenarios")));
        });

        s.on("api/v4/ParkTradeOrder/GetNoLimitInfo", call -> {
            if (call.user() == null) return Envelope.error(NOT_LOGGED_IN, NOT_LOGGED_IN_MESSAGE);
            Map<String, Object> shop = find(s, "pay_nolimit_shops", "parkId", call.param("parkId"));
            if (shop == null) return Envelope.error(NOT_FOUND, "商户不存在");
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("ParkName", shop.get("parkName"));
            data.put("CostCommname", isEmpty(call.param("costName")) ? shop.get("costCommname") : call.param("costName"));
            return Envelope.v4(data);
        });

        s.on("api/v4/ParkTradeOrder/PayNoLimit", call -> {
            Map<String, Object> user = call.user();
            if (user == null) return Envelope.error(NOT_LOGGED_IN, NOT_LOGGED_IN_MESSAGE);
            Map<String, Object> shop = find(s, "pay_nolimit_shops", "parkId", call.param("parkId"));
            if (shop == null) return Envelope.error(NOT_FOUND, "商户不存在");
            BigDecimal amount = amount(call.param("payMoney"));
            if (amount == null) return Envelope.error(INVALID, "输入参数不合法");
            Map<String, Object> account = account(s, call);
            String refused = debit(account, amount);
            if (refused != null) return Envelope.error(refused.equals(NO_BALANCE_MESSAGE) ? NO_BALANCE : FROZEN, refused);
            addTrade(s, user, account, CONSUME, "消费", str(call.param("costName")), amount, BigDecimal.ZERO, 0)
                    .put("orderName", "扫码支付");
            return Envelope.v4(true);
        });

        // ---- recharge ----
        s.on("api/v4/ParkRecharge/CreateOrder", call -> {
            Map<String, Object> user = call.user();
            if (user == null) return Envelope.error(NOT_LOGGED_IN, NOT_LOGGED_IN_MESSAGE);
            BigDecimal amount = amount(call.param("money"));
            String payType = call.param("payType");
            if (amount == null) return Envelope.error(INVALID, "请输入正确的金额");
            if (!"1".equals(payType) && !"2".equals(payType)) return Envelope.error(INVALID, "请选择支付方式");
            Map<String, Object> order = new LinkedHashMap<>();
            order.put("chargeGuid", UUID.randomUUID().toString().replace("-", ""));
            order.put("userId", user.get("id"));
            order.put("money", amount.doubleValue());
            order.put("payType", payType);
            order.put("usage", isEmpty(call.param("usage")) ? "recharge" : call.param("usage"));
            order.put("paid", false);
            order.put("createTime", now());
            s.store().table("pay_recharge_orders").add(order);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("ChargeGuid", order.get("chargeGuid"));
            data.put("ChargeUrl", s.url() + "pay/notify");
            return Envelope.capital(data);
        });

        s.on("api/v4/ParkRecharge/QueryResult", call -> {
            Map<String, Object> user = call.user();
            if (user == null) return Envelope.error(NOT_LOGGED_IN, NOT_LOGGED_IN_MESSAGE);
            Map<String, Object> order = find(s, "pay_recharge_orders", "chargeGuid", call.param("chargeGuid"));
            if (order == null || !String.valueOf(order.get("userId")).equals(String.valueOf(user.get("id")))) {
                return Envelope.error(NOT_FOUND, "订单不存在");
            }
            return Envelope.v4(bool(order.get("paid")));
        });

        s.on("api/v4/ParkRecharge/QueryRecords", call -> {
            Map<String, Object> user = call.user();
            if (user == null) return Envelope.error(NOT_LOGGED_IN, NOT_LOGGED_IN_MESSAGE);
            List<Map<String, Object>> records = new ArrayList<>();
            for (Map<String, Object> trade : trades(s, user)) {
                if (number(trade.get("tradeType")) != RECHARGE) continue;
                Map<String, Object> r = new LinkedHashMap<>();
                r.put("month", str(trade.get("payTime")).substring(0, 7));
                r.put("time", trade.get("payTime"));
                r.put("type", trade.get("costKindName"));
                r.put("balance", money(trade.get("totalMoney")));
                r.put("costKind", trade.get("costKindName"));
                r.put("pbaiBill", trade.get("id"));
                r.put("costCommname", trade.get("shopName"));
                r.put("commBill", trade.get("id"));
                r.put("isCharge", true);
                records.add(r);
            }
            return Envelope.v4List(page(records, call), records.size());
        });

        // The payment provider's notification that an order was paid (Alipay's notify_url, WeChat
        // pay's notify_url): the stand-in providers never send it; only a test's own call does.
        s.on("pay/notify", call -> {
            String guid = call.param("out_trade_no");
            String status = call.param("trade_status");
            if (isEmpty(guid) || !"TRADE_SUCCESS".equals(status)) return "fail";
            Map<String, Object> order = find(s, "pay_recharge_orders", "chargeGuid", guid);
            if (order != null) {
                if (!bool(order.get("paid"))) {
                    order.put("paid", true);
                    Map<String, Object> user = userById(s, order.get("userId"));
                    Map<String, Object> account = accountOf(s, order.get("userId"));
                    BigDecimal amount = decimal(order.get("money"));
                    account.put("parkBalance", decimal(account.get("parkBalance")).add(amount).doubleValue());
                    String channel = "1".equals(order.get("payType")) ? "支付宝" : "微信";
                    addTrade(s, user, account, RECHARGE, "充值", channel + "充值", amount, BigDecimal.ZERO, 0).put("costKindName", channel);
                }
                return "success";
            }
            Map<String, Object> carOrder = find(s, "pay_car_orders", "chargeGuid", guid);
            if (carOrder == null) return "fail";
            if (!bool(carOrder.get("paid"))) {
                carOrder.put("paid", true);
                renew(s, carOrder);
            }
            return "success";
        });

        // WeChat pay's unified order (the app places it itself): a stand-in that takes the order and
        // answers a prepay id; the WeChat app stand-in then does not pay it.
        s.on("pay/unifiedorder", call -> {
            String xml = call.body();
            String tradeNo = xmlValue(xml, "out_trade_no");
            if (isEmpty(tradeNo) || isEmpty(xmlValue(xml, "total_fee")) || isEmpty(xmlValue(xml, "sign"))) {
                return "<xml><return_code>FAIL</return_code><return_msg>参数错误</return_msg></xml>";
            }
            return "<xml><return_code>SUCCESS</return_code><return_msg>OK</return_msg><prepay_id>wx" + tradeNo
                    + "</prepay_id></xml>";
        });

        // ---- parking renewal ----
        s.on("api/v4/ParkCar/QueryCar", call -> {
            Map<String, Object> user = call.user();
            if (user == null) return Envelope.error(NOT_LOGGED_IN, NOT_LOGGED_IN_MESSAGE);
            String plate = call.param("plateNumber");
            Map<String, Object> car = null;
            for (Map<String, Object> row : rows(s, "pay_cars")) {
                if (isEmpty(plate) ? String.valueOf(user.get("id")).equals(String.valueOf(row.get("userId")))
                        : plate.trim().equalsIgnoreCase(str(row.get("platNumber")))) {
                    car = row;
                }
            }
            if (car == null) return Envelope.error(NOT_FOUND, "未查询到该车辆");
            return Envelope.v4(car);
        });

        s.on("api/v4/ParkCar/CreateOrder", call -> {
            Map<String, Object> user = call.user();
            if (user == null) return Envelope.error(NOT_LOGGED_IN, NOT_LOGGED_IN_MESSAGE);
            Map<String, Object> car = find(s, "pay_cars", "platNumber", call.param("plateNumber"));
            if (car == null) return Envelope.error(NOT_FOUND, "未查询到该车辆");
            BigDecimal amount = amount(call.param("payMoney"));
            if (amount == null) return Envelope.error(INVALID, "请输入续费金额");
            Map<String, Object> order = new LinkedHashMap<>();
            order.put("chargeGuid", UUID.randomUUID().toString().replace("-", ""));
            order.put("userId", user.get("id"));
            order.put("platNumber", car.get("platNumber"));
            order.put("payMoney", amount.doubleValue());
            order.put("startDate", call.param("startDate"));
            order.put("monthCount", Math.max(1, parse(call.param("monthCount"))));
            order.put("payType", call.param("payType"));
            order.put("paid", false);
            s.store().table("pay_car_orders").add(order);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("chargeGuid", order.get("chargeGuid"));
            data.put("chargeUrl", s.url() + "pay/notify");
            return Envelope.v4(data);
        });

        s.on("api/v4/ParkCar/QueryPayResult", call -> {
            if (call.user() == null) return Envelope.error(NOT_LOGGED_IN, NOT_LOGGED_IN_MESSAGE);
            Map<String, Object> order = find(s, "pay_car_orders", "chargeGuid", call.param("chargeGuid"));
            if (order == null) return Envelope.error(NOT_FOUND, "订单不存在");
            return Envelope.v4(bool(order.get("paid")));
        });

        s.on("api/v4/ParkCar/PayByAccount", call -> {
            Map<String, Object> user = call.user();
            if (user == null) return Envelope.error(NOT_LOGGED_IN, NOT_LOGGED_IN_MESSAGE);
            Map<String, Object> car = find(s, "pay_cars", "platNumber", call.param("plateNumber"));
            if (car == null) return Envelope.error(NOT_FOUND, "未查询到该车辆");
            BigDecimal amount = amount(call.param("payMoney"));
            if (amount == null) return Envelope.error(INVALID, "请输入续费金额");
            Map<String, Object> account = account(s, call);
            String refused = debit(account, amount);
            if (refused != null) return Envelope.error(refused.equals(NO_BALANCE_MESSAGE) ? NO_BALANCE : FROZEN, refused);
            Map<String, Object> order = new LinkedHashMap<>();
            order.put("chargeGuid", UUID.randomUUID().toString().replace("-", ""));
            order.put("userId", user.get("id"));
            order.put("platNumber", car.get("platNumber"));
            order.put("payMoney", amount.doubleValue());
            order.put("monthCount", Math.max(1, parse(call.param("count"))));
            order.put("payType", "account");
            order.put("paid", true);
            s.store().table("pay_car_orders").add(order);
            renew(s, order);
            addTrade(s, user, account, CONSUME, "停车缴费", "停车场", amount, BigDecimal.ZERO, 0);
            return Envelope.v4(car.get("platNumber") + "停车续费");
        });

        s.on("api/v4/ParkCar/QueryPayRecords", call -> {
            Map<String, Object> user = call.user();
            if (user == null) return Envelope.error(NOT_LOGGED_IN, NOT_LOGGED_IN_MESSAGE);
            List<Map<String, Object>> records = new ArrayList<>();
            for (Map<String, Object> row : rows(s, "pay_car_records")) {
                if (String.valueOf(user.get("id")).equals(String.valueOf(row.get("userId")))) records.add(row);
            }
            Collections.reverse(records);
            // this list pages from 0
            int size = Math.max(1, parse(call.param("PageSize")));
            int index = Math.max(0, parse(call.param("PageIndex")));
            int pages = (records.size() + size - 1) / size;
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("pageIndex", index);
            data.put("pageSize", size);
            data.put("totalCount", records.size());
            data.put("totalPages", pages);
            data.put("hasPreviousPage", index > 0);
            data.put("hasNextPage", index + 1 < pages);
            data.put("items", page(records, index + 1, size));
            return Envelope.v4(data);
        });

        // ---- meal tickets and the meal supplement ----
        s.on("api/v4/HyOrder/GetOrderInfo", call -> {
            if (call.user() == null) return Envelope.error(NOT_LOGGED_IN, NOT_LOGGED_IN_MESSAGE);
            return Envelope.v4(rows(s, "pay_hy_order_info").get(0));
        });

        s.on("api/v4/HyOrder/QueryHyOrders", call -> {
            Map<String, Object> user = call.user();
            if (user == null) return Envelope.error(NOT_LOGGED_IN, NOT_LOGGED_IN_MESSAGE);
            List<Map<String, Object>> orders = new ArrayList<>();
            // Type 1 lists the purchases (trade type 1), 2 the transfers (trade type 3), 0 or none every record
            int type = parse(call.param("Type"));
            for (Map<String, Object> row : rows(s, "pay_hy_orders")) {
                if (String.valueOf(user.get("id")).equals(String.valueOf(row.get("userId")))
                        && (type == 0 || number(row.get("tradeType")) == (type == 2 ? 3 : type))) orders.add(row);
            }
            Collections.reverse(orders);
            return Envelope.v4List(page(orders, call), orders.size());
        });

        s.on("api/v4/ParkTradeOrder/QueryDiningConsumption", call -> mealList(s, call, true));
        s.on("api/v4/ParkTradeOrder/QueryShopConsumption", call -> mealList(s, call, false));

        s.on("api/v4/ParkTradeOrder/ApplyOrderExpense", call -> {
            Map<String, Object> user = call.user();
            if (user == null) return Envelope.error(NOT_LOGGED_IN, NOT_LOGGED_IN_MESSAGE);
            JsonObject body = call.json();
            if (body == null || !body.has("costKind") || !body.has("tradeList") || body.getAsJsonArray("tradeList").size() == 0) {
                return Envelope.error(INVALID, "请选择记录");
            }
            int costKind = body.get("costKind").getAsInt();
            if (costKind != 1 && costKind != 2) return Envelope.error(INVALID, "操作类型不正确");
            List<Map<String, Object>> chosen = new ArrayList<>();
            BigDecimal total = BigDecimal.ZERO;
            for (JsonElement e : body.getAsJsonArray("tradeList")) {
                Map<String, Object> trade = trade(s, user, e.getAsJsonObject().get("tradeNo").getAsString());
                if (trade == null || !bool(trade.get("canChecked"))) return Envelope.error(INVALID, "记录已处理或不存在");
                if (costKind == 1 && !bool(trade.get("dining"))) return Envelope.error(INVALID, "商店消费不能冲销");
                chosen.add(trade);
                total = total.add(decimal(trade.get("ticketMoney")));
            }
            Map<String, Object> account = account(s, call);
            if (costKind == 2) {
                String refused = debit(account, total);
                if (refused != null) return Envelope.error(refused.equals(NO_BALANCE_MESSAGE) ? NO_BALANCE : FROZEN, refused);
                addTrade(s, user, account, CONSUME, "还款", "餐券还款", total, BigDecimal.ZERO, 0);
            }
            account.put("ticketBalance", decimal(account.get("ticketBalance")).subtract(total).max(BigDecimal.ZERO).doubleValue());
            for (Map<String, Object> trade : chosen) {
                trade.put("canChecked", false);
                trade.put("colorId", 1);
                trade.put("orderStateName", costKind == 1 ? "已冲销" : "已还款");
                trade.put("orderState", costKind == 1 ? 30 : 35);
            }
            return Envelope.capital(true);
        });
    }

    // ---- paying ----

    /**
     * Pays amount at a shop from the park balance: a refused payment answers its sub-code (101 not
     * enough balance, 103 frozen) with the reason, a done one the payment as the pay socket would
     * push it. The trade keeps the goods as its remark and the pay flow's name as its orderName.
     */
    static Object pay(StubServer s, Call call, Map<String, Object> user, String orderName, String shopName, String goodsName,
                      BigDecimal amount, int parkId, int usageScenarios) {
        if (amount == null || amount.signum() <= 0) return Envelope.v4Whole(INVALID, "金额不正确", null);
        Map<String, Object> account = account(s, call);
        String refused = debit(account, amount);
        if (refused != null) return Envelope.v4Whole(refused.equals(NO_BALANCE_MESSAGE) ? NO_BALANCE : FROZEN, refused, null);
        Map<String, Object> trade = addTrade(s, user, account, CONSUME, "消费", shopName, amount, BigDecimal.ZERO, usageScenarios);
        trade.put("orderName", orderName);
        trade.put("remark", goodsName);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("parkId", parkId);
        data.put("userId", user.get("id"));
        data.put("payFrom", 1);
        data.put("tradeType", CONSUME);
        data.put("originalMoney", amount.doubleValue());
        data.put("payMoney", amount.doubleValue());
        data.put("discountMoney", 0);
        data.put("discount", 0);
        data.put("tradeNo", trade.get("id"));
        data.put("shopName", shopName);
        return Envelope.v4Whole(0, "支付成功", data);
    }

    /** Takes amount from the park balance; the reason it was refused, or null when taken. */
    static String debit(Map<String, Object> account, BigDecimal amount) {
        if (bool(account.get("isForezen"))) return str(account.get("forezenDescribe"));
        BigDecimal balance = decimal(account.get("parkBalance"));
        if (balance.compareTo(amount) < 0) return NO_BALANCE_MESSAGE;
        account.put("parkBalance", balance.subtract(amount).doubleValue());
        return null;
    }

    /**
     * Stores a trade; its orderName (the order's name) and remark (the goods name), which a bill's
     * detail shows, are the type's name until the caller gives them.
     */
    static Map<String, Object> addTrade(StubServer s, Map<String, Object> user, Map<String, Object> account, int tradeType,
                                        String typeName, String shopName, BigDecimal money, BigDecimal ticketMoney,
                                        int usageScenarios) {
        Map<String, Object> trade = new LinkedHashMap<>();
        trade.put("id", String.valueOf(s.store().nextId()));
        trade.put("userId", user.get("id"));
        trade.put("shopName", shopName);
        trade.put("tradeType", tradeType);
        trade.put("tradeTypeName", typeName);
        trade.put("costKindName", typeName);
        trade.put("usageScenarios", usageScenarios);
        trade.put("totalMoney", money.doubleValue());
        trade.put("costMoney", money.doubleValue());
        trade.put("ticketMoney", ticketMoney.doubleValue());
        trade.put("payTime", now());
        trade.put("afterCashBalance", money(account.get("parkBalance")));
        trade.put("afterTicketBalance", money(account.get("ticketBalance")));
        trade.put("outOrderNo", "T" + trade.get("id"));
        trade.put("orderStateName", "交易成功");
        trade.put("orderName", typeName);
        trade.put("remark", typeName);
        trade.put("canRefund", false);
        s.store().table("pay_trades").add(trade);
        return trade;
    }

    static boolean refundable(Map<String, Object> trade) {
        return bool(trade.get("canRefund")) && !bool(trade.get("refunded")) && number(trade.get("tradeType")) == CONSUME;
    }

    /** Adds the order's months to the car's validity and keeps the renewal in the car's records. */
    static void renew(StubServer s, Map<String, Object> order) {
        Map<String, Object> car = find(s, "pay_cars", "platNumber", str(order.get("platNumber")));
        if (car == null) return;
        String from = str(car.get("validateTime"));
        Calendar c = Calendar.getInstance();
        try {
            Date until = new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(from);
            if (until.after(c.getTime())) c.setTime(until);
        } catch (Exception ignored) {
            // no validity yet: the renewal starts today
        }
        c.add(Calendar.MONTH, number(order.get("monthCount")));
        String to = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(c.getTime());
        car.put("validateTime", to);
        Map<String, Object> record = new LinkedHashMap<>();
        record.put("userId", order.get("userId"));
        record.put("costKindDesc", "account".equals(order.get("payType")) ? "账户支付" : "在线支付");
        record.put("commBill", order.get("chargeGuid"));
        record.put("pbaiMoney", decimal(order.get("payMoney")).setScale(2).toPlainString());
        record.put("ppiId", s.store().nextId());
        record.put("payMoney", decimal(order.get("payMoney")).intValue());
        record.put("plateNumber", car.get("platNumber"));
        record.put("ismonthcard", bool(car.get("isMonthCard")));
        record.put("effectiveDate", from);
        record.put("maturityDate", to);
        record.put("createtime", now());
        s.store().table("pay_car_records").add(record);
    }

    static Object mealList(StubServer s, Call call, boolean dining) {
        Map<String, Object> user = call.user();
        if (user == null) return Envelope.error(NOT_LOGGED_IN, NOT_LOGGED_IN_MESSAGE);
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> trade : trades(s, user)) {
            if (money(trade.get("ticketMoney")) > 0 && bool(trade.get("dining")) == dining) {
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("tradeNo", trade.get("id"));
                item.put("shopName", trade.get("shopName"));
                item.put("ticketMoney", money(trade.get("ticketMoney")));
                item.put("payTime", trade.get("payTime"));
                item.put("orderStateName", trade.get("orderStateName"));
                item.put("colorId", number(trade.get("colorId")));
                item.put("canChecked", bool(trade.get("canChecked")));
                found.add(item);
            }
        }
        return Envelope.v4List(page(found, call), found.size());
    }

    // ---- withdrawing the park balance (the salary screens' API) ----

    static void registerWithdraw(final StubServer s) {
        s.on("api/v4/Wage/GetWithdrawInfo", call -> {
            Map<String, Object> account = account(s, call);
            if (account == null) return Envelope.error(401, "登录已过期，请重新登录");
            double balance = ((Number) account.get("parkBalance")).doubleValue();
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("isCanWithdraw", balance > 0 && !Boolean.TRUE.equals(account.get("isForezen")));
            info.put("withdrawAmount", balance);
            return Envelope.v4(info);
        });
        s.on("api/v4/Wage/GetBalance", call -> {
            Map<String, Object> account = account(s, call);
            return account == null ? Envelope.error(401, "登录已过期，请重新登录") : Envelope.v4(account.get("parkBalance"));
        });
        s.on("api/v4/Wage/Withdraw", call -> {
            Map<String, Object> account = account(s, call);
            if (account == null) return Envelope.error(401, "登录已过期，请重新登录");
            synchronized (account) {
                double balance = ((Number) account.get("parkBalance")).doubleValue();
                if (balance <= 0) return Envelope.error(400, "没有可提现的余额");
                if (Boolean.TRUE.equals(account.get("isForezen"))) return Envelope.error(400, String.valueOf(account.get("forezenDescribe")));
                account.put("parkBalance", 0.0);
                return Envelope.v4("提现成功，¥" + balance + "将转入您的工资账户");
            }
        });
    }

    // ---- the account ----

    static Map<String, Object> account(StubServer s, Call call) {
        Map<String, Object> user = call.user();
        return user == null ? null : accountOf(s, user.get("id"));
    }

    /** The user's pay account; a user without one gets an empty account. */
    static Map<String, Object> accountOf(StubServer s, Object userId) {
        List<Map<String, Object>> accounts = s.store().table("pay_accounts");
        synchronized (accounts) {
            for (Map<String, Object> a : accounts) {
                if (String.valueOf(userId).equals(String.valueOf(a.get("userId")))) return a;
            }
            Map<String, Object> a = new LinkedHashMap<>();
            a.put("userId", userId);
            a.put("parkBalance", 0.0);
            a.put("ticketBalance", 0.0);
            a.put("hyBalance", 0.0);
            a.put("parkCreditLimit", 0.0);
            accounts.add(a);
            return a;
        }
    }

    static Map<String, Object> balanceDetail(Map<String, Object> account) {
        BigDecimal park = decimal(account.get("parkBalance"));
        BigDecimal ticket = decimal(account.get("ticketBalance"));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("totalBalance", park.add(ticket).doubleValue());
        data.put("parkTicket", ticket.doubleValue());
        data.put("totalTicket", ticket.add(decimal(account.get("hyBalance"))).doubleValue());
        data.put("parkBalance", park.doubleValue());
        data.put("parkCreditLimit", money(account.get("parkCreditLimit")));
        return data;
    }

    static Map<String, Object> userById(StubServer s, Object id) {
        for (Map<String, Object> u : rows(s, "users")) {
            if (String.valueOf(id).equals(String.valueOf(u.get("id")))) return u;
        }
        return null;
    }

    /** The user's trades, newest first. */
    static List<Map<String, Object>> trades(StubServer s, Map<String, Object> user) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> trade : rows(s, "pay_trades")) {
            if (String.valueOf(user.get("id")).equals(String.valueOf(trade.get("userId")))) found.add(trade);
        }
        found.sort((a, b) -> str(b.get("payTime")).compareTo(str(a.get("payTime"))));
        return found;
    }

    static Map<String, Object> trade(StubServer s, Map<String, Object> user, String id) {
        if (isEmpty(id)) return null;
        for (Map<String, Object> trade : trades(s, user)) {
            if (id.equals(str(trade.get("id")))) return trade;
        }
        return null;
    }

    /** Trades paid from dates[0] (included) to dates[1] (excluded), "yyyy-MM-dd"; all without dates. */
    static List<Map<String, Object>> inRange(List<Map<String, Object>> trades, List<String> dates) {
        if (dates == null || dates.size() != 2) return trades;
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> trade : trades) {
            String time = str(trade.get("payTime"));
            if (time.compareTo(dates.get(0)) >= 0 && time.compareTo(dates.get(1)) < 0) found.add(trade);
        }
        return found;
    }

    // ---- small helpers ----

    static List<Map<String, Object>> page(List<Map<String, Object>> list, Call call) {
        return page(list, Math.max(1, parse(call.param("PageIndex"))), Math.max(1, parse(call.param("PageSize"))));
    }

    static List<Map<String, Object>> page(List<Map<String, Object>> list, int index, int size) {
        int from = Math.min(list.size(), (index - 1) * size);
        return new ArrayList<>(list.subList(from, Math.min(list.size(), from + size)));
    }

    static Map<String, Object> find(StubServer s, String table, String key, String value) {
        if (value == null) return null;
        for (Map<String, Object> row : rows(s, table)) {
            if (value.trim().equalsIgnoreCase(str(row.get(key)))) return row;
        }
        return null;
    }

    static List<Map<String, Object>> rows(StubServer s, String table) {
        List<Map<String, Object>> rows = s.store().table(table);
        synchronized (rows) {
            return new ArrayList<>(rows);
        }
    }

    /** A positive amount of money with at most two decimals, or null. */
    static BigDecimal amount(String text) {
        if (text == null || !text.trim().matches("\\d+(\\.\\d{1,2})?")) return null;
        BigDecimal amount = new BigDecimal(text.trim());
        return amount.signum() > 0 ? amount : null;
    }

    static String xmlValue(String xml, String tag) {
        Matcher m = Pattern.compile("<" + tag + ">(?:<!\\[CDATA\\[)?(.*?)(?:\\]\\]>)?</" + tag + ">", Pattern.DOTALL).matcher(xml == null ? "" : xml);
        return m.find() ? m.group(1) : null;
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
    }

    static BigDecimal decimal(Object o) {
        return o == null ? BigDecimal.ZERO : new BigDecimal(String.valueOf(o));
    }

    static double money(Object o) {
        return decimal(o).doubleValue();
    }

    static int number(Object o) {
        return o instanceof Number ? ((Number) o).intValue() : parse(o == null ? null : String.valueOf(o));
    }

    static boolean bool(Object o) {
        return o instanceof Boolean ? (Boolean) o : o != null && Boolean.parseBoolean(String.valueOf(o));
    }

    static String str(Object o) {
        return o == null ? "" : String.valueOf(o);
    }

    static int parse(String s) {
        try {
            return s == null ? 0 : (int) Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static boolean isEmpty(String s) {
        return s == null || s.trim().isEmpty();
    }
}
