// Stand-in for the company server: part F's endpoints (meal ticket purchase, transfer and record
// details, the buffet's shops, goods, favorites, delivery addresses and orders paid from the meal
// ticket balance). See server.StubServer. The meal ticket balance and its records are part E's
// pay_accounts.hyBalance and pay_hy_orders. Payment providers are not rebuilt: a purchase paid
// with Alipay or WeChat pay stays unpaid.
package server.routes;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import server.Call;
import server.Envelope;
import server.StubServer;

public class PartF {
    static final int PAY_ALIPAY = 1;
    static final int PAY_WECHAT = 2;
    /** Trade types of pay_hy_orders, as the meal ticket record screens read them. */
    static final int BUY = 1;
    static final int CONSUME = 2;
    static final int TRANSFER = 3;
    /** Sub-code of a buffet order the meal ticket balance does not cover. */
    static final int NO_HY_BALANCE = 201;

    public static void register(final StubServer s) {
        // ---- meal tickets: buy, transfer, record detail ----
        s.on("api/v4/HyOrder/CreateBuyOrder", call -> {
            Map<String, Object> user = call.user();
            if (user == null) return Envelope.error(PartE.NOT_LOGGED_IN, PartE.NOT_LOGGED_IN_MESSAGE);
            BigDecimal money = PartE.amount(call.param("money"));
            int payType = PartE.parse(call.param("payType"));
            if (money == null) return Envelope.error(PartE.INVALID, "请输入正确金额");
            if (payType != PAY_ALIPAY && payType != PAY_WECHAT) return Envelope.error(PartE.INVALID, "请选择支付方式");
            Map<String, Object> order = new LinkedHashMap<>();
            order.put("id", "HB" + s.store().nextId());
            order.put("userId", user.get("id"));
            order.put("money", money.doubleValue());
            order.put("payType", payType);
            order.put("paid", false);
            order.put("createTime", PartE.now());
            s.store().table("hy_buy_orders").add(order);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("sign", payType == PAY_WECHAT ? wechatSign(order) : alipaySign(order));
            return Envelope.v4(data);
        });

        s.on("api/v4/HyOrder/SendHyMoney", call -> {
            Map<String, Object> user = call.user();
            if (user == null) return Envelope.error(PartE.NOT_LOGGED_IN, PartE.NOT_LOGGED_IN_MESSAGE);
            BigDecimal money = PartE.amount(call.param("money"));
            if (money == null) return Envelope.error(PartE.INVALID, "请输入正确金额");
            String receiverId = call.param("receiverEeiId");
            Map<String, Object> receiver = PartE.find(s, "users", "id", receiverId);
            if (receiver == null) return Envelope.error(PartE.INVALID, "请选择受让人");
            if (String.valueOf(user.get("id")).equals(String.valueOf(receiver.get("id")))) {
                return Envelope.error(PartE.INVALID, "自己不能转让给自己");
            }
            Map<String, Object> from = PartE.account(s, call);
            Map<String, Object> to = PartE.accountOf(s, receiver.get("id"));
            Map<String, Object> record;
            synchronized (s.store().table("pay_accounts")) {
                BigDecimal balance = PartE.decimal(from.get("hyBalance"));
                if (money.compareTo(balance) > 0) return Envelope.error(PartE.INVALID, "输入的金额超出最大可转让金额");
                from.put("hyBalance", balance.subtract(money).doubleValue());
                to.put("hyBalance", PartE.decimal(to.get("hyBalance")).add(money).doubleValue());
                record = addRecord(s, user, TRANSFER, "转让给" + receiver.get("name"), money, from);
                record.put("transferMan", user.get("name"));
                record.put("receviceMan", receiver.get("name"));
                Map<String, Object> received = addRecord(s, receiver, TRANSFER, "收到" + user.get("name") + "的转让", money.negate(), to);
                received.put("transferMan", user.get("name"));
                received.put("receviceMan", receiver.get("name"));
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("PbaiId", record.get("tradeNo"));
            data.put("Message", "转让成功");
            return Envelope.capital(data);
        });

        s.on("api/v4/HyOrder/GetHyOrderDetail", call -> {
            Map<String, Object> user = call.user();
            if (user == null) return Envelope.error(PartE.NOT_LOGGED_IN, PartE.NOT_LOGGED_IN_MESSAGE);
            String tradeNo = call.param("TradeNo");
            for (Map<String, Object> row : PartE.rows(s, "pay_hy_orders")) {
                if (String.valueOf(user.get("id")).equals(String.valueOf(row.get("userId")))
                        && PartE.str(row.get("tradeNo")).equals(PartE.str(tradeNo))) {
                    return Envelope.v4(detail(row));
                }
            }
            return Envelope.error(PartE.NOT_FOUND, "记录不存在");
        });

        // ---- the buffet ----
        s.on("api/v4/HyShop/QueryShops", call -> {
            if (call.user() == null) return Envelope.error(PartE.NOT_LOGGED_IN, PartE.NOT_LOGGED_IN_MESSAGE);
            int mode = PartE.parse(call.param("Mode"));
            List<Map<String, Object>> shops = new ArrayList<>();
            for (Map<String, Object> shop : PartE.rows(s, "buffet_shops")) {
                if (mode == 0 || PartE.number(shop.get("mode")) == mode) shops.add(shop);
            }
            return Envelope.v4List(shops, shops.size());
        });

        s.on("api/v4/HyShop/QueryGoods", call -> {
            if (call.user() == null) return Envelope.error(PartE.NOT_LOGGED_IN, PartE.NOT_LOGGED_IN_MESSAGE);
            String shopId = call.param("ShopId");
            List<Map<String, Object>> goods = new ArrayList<>();
            for (Map<String, Object> row : PartE.rows(s, "buffet_goods")) {
                if (PartE.str(row.get("shopId")).equals(PartE.str(shopId))) goods.add(row);
            }
            return Envelope.v4List(goods, goods.size());
        });

        s.on("api/v4/HyShop/GetFavorites", call -> {
            Map<String, Object> user = call.user();
            if (user == null) return Envelope.error(PartE.NOT_LOGGED_IN, PartE.NOT_LOGGED_IN_MESSAGE);
            List<Map<String, Object>> goods = new ArrayList<>();
            for (Map<String, Object> fav : PartE.rows(s, "buffet_favorites")) {
                if (!String.valueOf(user.get("id")).equals(String.valueOf(fav.get("userId")))) continue;
                Map<String, Object> row = PartE.find(s, "buffet_goods", "id", PartE.str(fav.get("goodsId")));
                if (row != null) goods.add(goodsBean(s, row));
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("FavoriteName", "我的收藏");
            data.put("HyFavoriteList", goods);
            return Envelope.v4(data);
        });

        s.on("api/v4/HyShop/QueryAddresses", call -> {
            if (call.user() == null) return Envelope.error(PartE.NOT_LOGGED_IN, PartE.NOT_LOGGED_IN_MESSAGE);
            List<Map<String, Object>> addresses = PartE.rows(s, "buffet_addresses");
            return Envelope.v4List(addresses, addresses.size());
        });

        s.on("api/v4/HyShop/PayOrder", call -> {
            Map<String, Object> user = call.user();
            if (user == null) return Envelope.error(PartE.NOT_LOGGED_IN, PartE.NOT_LOGGED_IN_MESSAGE);
            JsonObject body = call.json();
            if (body == null || !body.has("orderGoodsList") || body.getAsJsonArray("orderGoodsList").size() == 0) {
                return Envelope.v4Whole(PartE.INVALID, "请选择商品", null);
            }
            Map<String, Object> shop = PartE.find(s, "buffet_shops", "id", body.has("shopId") ? body.get("shopId").getAsString() : null);
            if (shop == null) return Envelope.v4Whole(PartE.INVALID, "商户不存在", null);
            if (body.has("deliveryAddressId") && PartE.find(s, "buffet_addresses", "id", body.get("deliveryAddressId").getAsString()) == null) {
                return Envelope.v4Whole(PartE.INVALID, "请选择配送地址", null);
            }
            BigDecimal origin = BigDecimal.ZERO;
            BigDecimal goodsTotal = BigDecimal.ZERO;
            for (JsonElement e : body.getAsJsonArray("orderGoodsList")) {
                JsonObject item = e.getAsJsonObject();
                Map<String, Object> goods = PartE.find(s, "buffet_goods", "id", item.get("goodsId").getAsString());
                int num = item.get("goodsNum").getAsInt();
                if (goods == null || num < 1) return Envelope.v4Whole(PartE.INVALID, "商品已下架", null);
                BigDecimal price = PartE.decimal(goods.get("goodsPrice"));
                origin = origin.add(price.multiply(BigDecimal.valueOf(num)));
                goodsTotal = goodsTotal.add(price.multiply(PartE.decimal(goods.get("goodsDiscount"))).multiply(BigDecimal.valueOf(num)));
            }
            BigDecimal discount = PartE.decimal(shop.get("defaultDiscount"));
            BigDecimal pay = goodsTotal.multiply(discount).setScale(2, RoundingMode.HALF_UP);
            Map<String, Object> account = PartE.account(s, call);
            Map<String, Object> record;
            synchronized (s.store().table("pay_accounts")) {
                BigDecimal balance = PartE.decimal(account.get("hyBalance"));
                if (pay.compareTo(balance) > 0) return Envelope.v4Whole(NO_HY_BALANCE, "福利餐余额不足，请先购买餐劵", null);
                account.put("hyBalance", balance.subtract(pay).doubleValue());
                record = addRecord(s, user, CONSUME, PartE.str(shop.get("shopName")), pay, account);
            }
            record.put("shopName", shop.get("shopName"));
            record.put("originalMoney", origin.doubleValue());
            record.put("discountMoney", origin.subtract(pay).doubleValue());
            record.put("hyDeliveryState", 1);
            record.put("hyDeliveryStateName", "待配送");
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("tradeNo", record.get("tradeNo"));
            data.put("paysuccesstype", "2");
            data.put("originalMoney", origin.doubleValue());
            data.put("discount", discount.doubleValue());
            data.put("realPayMoney", pay.doubleValue());
            data.put("discountMoney", origin.subtract(pay).doubleValue());
            data.put("costcommname", shop.get("shopName"));
            return Envelope.v4Whole(0, "支付成功", data);
        });
    }

    /** A meal ticket record of user; money is what left (positive) or came into (negative) the balance. */
    static Map<String, Object> addRecord(StubServer s, Map<String, Object> user, int tradeType, String title,
                                         BigDecimal money, Map<String, Object> account) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("userId", user.get("id"));
        row.put("tradeNo", "H" + s.store().nextId());
        row.put("title", title);
        row.put("payTime", PartE.now());
        row.put("costMoney", money.abs().doubleValue());
        row.put("afterHyBalance", PartE.money(account.get("hyBalance")));
        row.put("tradeType", tradeType);
        row.put("tradeTypeName", tradeType == TRANSFER ? "转让" : tradeType == BUY ? "购买" : "消费");
        row.put("clientType", 0);
        row.put("clientTypeName", "App");
        row.put("isReimburse", false);
        row.put("hyDeliveryState", 0);
        row.put("hyDeliveryStateName", "");
        s.store().table("pay_hy_orders").add(row);
        return row;
    }

    static Map<String, Object> detail(Map<String, Object> row) {
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("tradeNo", row.get("tradeNo"));
        d.put("title", row.get("title"));
        d.put("merchantNo", row.get("tradeNo"));
        d.put("transferMan", row.get("transferMan"));
        d.put("receviceMan", row.get("receviceMan"));
        d.put("costKind", row.get("tradeType"));
        d.put("costKindName", row.get("tradeTypeName"));
        d.put("payTime", row.get("payTime"));
        d.put("afterHyBalance", row.get("afterHyBalance"));
        d.put("tradeType", row.get("tradeType"));
        double cost = PartE.money(row.get("costMoney"));
        d.put("originalMoney", row.containsKey("originalMoney") ? row.get("originalMoney") : cost);
        d.put("realPayMoney", cost);
        d.put("discountMoney", row.containsKey("discountMoney") ? row.get("discountMoney") : 0);
        d.put("isReimburse", row.get("isReimburse"));
        d.put("shopName", row.containsKey("shopName") ? row.get("shopName") : row.get("title"));
        d.put("isShowBarCode", false);
        d.put("hyDeliveryState", row.get("hyDeliveryState"));
        d.put("hyDeliveryStateName", row.get("hyDeliveryStateName"));
        d.put("remark", "");
        return d;
    }

    /** A stored goods row in the form of the app's GoodsBean (favorites list). */
    static Map<String, Object> goodsBean(StubServer s, Map<String, Object> row) {
        Map<String, Object> shop = PartE.find(s, "buffet_shops", "id", PartE.str(row.get("shopId")));
        Map<String, Object> g = new LinkedHashMap<>();
        g.put("TenantsId", row.get("shopId"));
        g.put("TenantsName", shop == null ? "" : shop.get("shopName"));
        g.put("TenantsDiscount", shop == null ? 1 : shop.get("defaultDiscount"));
        g.put("GoodsId", row.get("id"));
        g.put("GoodsName", row.get("goodsName"));
        g.put("GoodsType", row.get("goodsType"));
        g.put("GoodsImages", row.get("goodsImage"));
        g.put("GoodsPrice", row.get("goodsPrice"));
        g.put("GoodsDiscount", row.get("goodsDiscount"));
        g.put("DiscountPrice", PartE.decimal(row.get("goodsPrice")).multiply(PartE.decimal(row.get("goodsDiscount"))).doubleValue());
        return g;
    }

    static String alipaySign(Map<String, Object> order) {
        return "out_trade_no=\"" + order.get("id") + "\"&subject=\"购买餐劵\"&total_fee=\"" + order.get("money") + "\"";
    }

    static String wechatSign(Map<String, Object> order) {
        JsonObject json = new JsonObject();
        json.addProperty("appid", "stub-app");
        json.addProperty("partnerid", "stub-partner");
        json.addProperty("prepayid", String.valueOf(order.get("id")));
        json.addProperty("noncestr", Integer.toHexString(String.valueOf(order.get("id")).hashCode()));
        json.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        json.addProperty("package", "Sign=WXPay");
        json.addProperty("sign", Integer.toHexString(json.toString().hashCode()).toUpperCase());
        return json.toString();
    }
}
