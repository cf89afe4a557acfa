// Stand-in for the company server: the canteen and shop endpoints (meal ticket purchase, transfer and record
// details, the buffet's shops, goods, favorites, delivery addresses and orders paid from the meal
// ticket balance). See server.StubServer. The meal ticket balance and its records are PayRoutes'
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

public class ShopRoutes {
    static final int PAY_ALIPAY = 1;
    static final int PAY_WECHAT = 2;
    /** Trade types of pay_hy_orders, as the meal ticket record screens read them. */
    static final int BUY = 1;
    static final int CONSUME = 2;
    static final int TRANSFER = 3;
    /** Sub-code of a buffet order the meal ticket balance does not cover. */
    static final int NO_HY_BALANCE = 201;

    public static void register(final StubServer s) {
        registerCards(s);
        registerDelivery(s);
        // ---- meal tickets: buy, transfer, record detail ----
        s.on("api/v4/HyOrder/CreateBuyOrder", call -> {
            Map<String, Object> user = call.user();
            if (user == null) return Envelope.error(PayRoutes.NOT_LOGGED_IN, PayRoutes.NOT_LOGGED_IN_MESSAGE);
            BigDecimal money = PayRoutes.amount(call.param("money"));
            int payType = PayRoutes.parse(call.param("payType"));
            if (money == null) return Envelope.error(PayRoutes.INVALID, "请输入正确金额");
            if (payType != PAY_ALIPAY && payType != PAY_WECHAT) return Envelope.error(PayRoutes.INVALID, "请选择支付方式");
            Map<String, Object> order = new LinkedHashMap<>();
            order.put("id", "HB" + s.store().nextId());
            order.put("userId", user.get("id"));
            order.put("money", money.doubleValue());
            order.put("payType", payType);
            order.put("paid", false);
            order.put("createTime", PayRoutes.now());
            s.store().table("hy_buy_orders").add(order);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("sign", payType == PAY_WECHAT ? wechatSign(order) : alipaySign(order));
            return Envelope.v4(data);
        });

        s.on("api/v4/HyOrder/SendHyMoney", call -> {
            Map<String, Object> user = call.user();
            if (user == null) return Envelope.error(PayRoutes.NOT_LOGGED_IN, PayRoutes.NOT_LOGGED_IN_MESSAGE);
            BigDecimal money = PayRoutes.amount(call.param("money"));
            if (money == null) return Envelope.error(PayRoutes.INVALID, "请输入正确金额");
            String receiverId = call.param("receiverEeiId");
            Map<String, Object> receiver = PayRoutes.find(s, "users", "id", receiverId);
            if (receiver == null) return Envelope.error(PayRoutes.INVALID, "请选择受让人");
            if (String.valueOf(user.get("id")).equals(String.valueOf(receiver.get("id")))) {
                return Envelope.error(PayRoutes.INVALID, "自己不能转让给自己");
            }
            Map<String, Object> from = PayRoutes.account(s, call);
            Map<String, Object> to = PayRoutes.accountOf(s, receiver.get("id"));
            Map<String, Object> record;
            synchronized (s.store().table("pay_accounts")) {
                BigDecimal balance = PayRoutes.decimal(from.get("hyBalance"));
                if (money.compareTo(balance) > 0) return Envelope.error(PayRoutes.INVALID, "输入的金额超出最大可转让金额");
                from.put("hyBalance", balance.subtract(money).doubleValue());
                to.put("hyBalance", PayRoutes.decimal(to.get("hyBalance")).add(money).doubleValue());
                record = addRecord(s, user, TRANSFER, "转让给" + receiver.get("name"), money, from);
                record.put("transferMan", user.get("name"));
                record.put("receviceMan", receiver.get("name"));
                Map<String, Object> received = addRecord(s, receiver, TRANSFER, "收到" + user.get("name") + "的转让", money.negate(), to);
                received.put("transferMan", user.get("name"));
                received.put("receviceMan", receiver.get("name"));
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("PbaiId", Long.parseLong(PayRoutes.str(record.get("tradeNo"))));
            data.put("Message", "转让成功");
            return Envelope.capital(data);
        });

        s.on("api/v4/HyOrder/GetHyOrderDetail", call -> {
            Map<String, Object> user = call.user();
            if (user == null) return Envelope.error(PayRoutes.NOT_LOGGED_IN, PayRoutes.NOT_LOGGED_IN_MESSAGE);
            String tradeNo = call.param("TradeNo");
            for (Map<String, Object> row : PayRoutes.rows(s, "pay_hy_orders")) {
                if (String.valueOf(user.get("id")).equals(String.valueOf(row.get("userId")))
                        && PayRoutes.str(row.get("tradeNo")).equals(PayRoutes.str(tradeNo))) {
                    return Envelope.v4(detail(row));
                }
            }
            return Envelope.error(PayRoutes.NOT_FOUND, "记录不存在");
        });

        // ---- the buffet ----
        s.on("api/v4/HyShop/QueryShops", call -> {
            if (call.user() == null) return Envelope.error(PayRoutes.NOT_LOGGED_IN, PayRoutes.NOT_LOGGED_IN_MESSAGE);
            int mode = PayRoutes.parse(call.param("Mode"));
            List<Map<String, Object>> shops = new ArrayList<>();
            for (Map<String, Object> shop : PayRoutes.rows(s, "buffet_shops")) {
                if (mode == 0 || PayRoutes.number(shop.get("mode")) == mode) shops.add(shop);
            }
            return Envelope.v4List(shops, shops.size());
        });

        s.on("api/v4/HyShop/QueryGoods", call -> {
            if (call.user() == null) return Envelope.error(PayRoutes.NOT_LOGGED_IN, PayRoutes.NOT_LOGGED_IN_MESSAGE);
            String shopId = call.param("ShopId");
            List<Map<String, Object>> goods = new ArrayList<>();
            for (Map<String, Object> row : PayRoutes.rows(s, "buffet_goods")) {
                if (PayRoutes.str(row.get("shopId")).equals(PayRoutes.str(shopId))) goods.add(row);
            }
            return Envelope.v4List(goods, goods.size());
        });

        s.on("api/v4/HyShop/GetFavorites", call -> {
            Map<String, Object> user = call.user();
            if (user == null) return Envelope.error(PayRoutes.NOT_LOGGED_IN, PayRoutes.NOT_LOGGED_IN_MESSAGE);
            List<Map<String, Object>> goods = new ArrayList<>();
            for (Map<String, Object> fav : PayRoutes.rows(s, "buffet_favorites")) {
                if (!String.valueOf(user.get("id")).equals(String.valueOf(fav.get("userId")))) continue;
                Map<String, Object> row = PayRoutes.find(s, "buffet_goods", "id", PayRoutes.str(fav.get("goodsId")));
                if (row != null) goods.add(goodsBean(s, row));
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("FavoriteName", "我的收藏");
            data.put("HyFavoriteList", goods);
            return Envelope.v4(data);
        });

        s.on("api/v4/HyShop/QueryAddresses", call -> {
            if (call.user() == null) return Envelope.error(PayRoutes.NOT_LOGGED_IN, PayRoutes.NOT_LOGGED_IN_MESSAGE);
            List<Map<String, Object>> addresses = PayRoutes.rows(s, "buffet_addresses");
            return Envelope.v4List(addresses, addresses.size());
        });

        s.on("api/v4/HyShop/PayOrder", call -> {
            Map<String, Object> user = call.user();
            if (user == null) return Envelope.error(PayRoutes.NOT_LOGGED_IN, PayRoutes.NOT_LOGGED_IN_MESSAGE);
            JsonObject body = call.json();
            if (body == null || !body.has("orderGoodsList") || body.getAsJsonArray("orderGoodsList").size() == 0) {
                return Envelope.v4Whole(PayRoutes.INVALID, "请选择商品", null);
            }
            Map<String, Object> shop = PayRoutes.find(s, "buffet_shops", "id", body.has("shopId") ? body.get("shopId").getAsString() : null);
            if (shop == null) return Envelope.v4Whole(PayRoutes.INVALID, "商户不存在", null);
            if (body.has("deliveryAddressId") && PayRoutes.find(s, "buffet_addresses", "id", body.get("deliveryAddressId").getAsString()) == null) {
                return Envelope.v4Whole(PayRoutes.INVALID, "请选择配送地址", null);
            }
            BigDecimal origin = BigDecimal.ZERO;
            BigDecimal goodsTotal = BigDecimal.ZERO;
            StringBuilder names = new StringBuilder();
            for (JsonElement e : body.getAsJsonArray("orderGoodsList")) {
                JsonObject item = e.getAsJsonObject();
                Map<String, Object> goods = PayRoutes.find(s, "buffet_goods", "id", item.get("goodsId").getAsString());
                int num = item.get("goodsNum").getAsInt();
                if (goods == null || num < 1) return Envelope.v4Whole(PayRoutes.INVALID, "商品已下架", null);
                names.append(names.length() == 0 ? "" : "、").append(goods.get("goodsName"));
                BigDecimal price = PayRoutes.decimal(goods.get("goodsPrice"));
                origin = origin.add(price.multiply(BigDecimal.valueOf(num)));
                goodsTotal = goodsTotal.add(price.multiply(PayRoutes.decimal(goods.get("goodsDiscount"))).multiply(BigDecimal.valueOf(num)));
            }
            BigDecimal discount = PayRoutes.decimal(shop.get("defaultDiscount"));
            BigDecimal pay = goodsTotal.multiply(discount).setScale(2, RoundingMode.HALF_UP);
            Map<String, Object> account = PayRoutes.account(s, call);
            Map<String, Object> record;
            synchronized (s.store().table("pay_accounts")) {
                BigDecimal balance = PayRoutes.decimal(account.get("hyBalance"));
                if (pay.compareTo(balance) > 0) return Envelope.v4Whole(NO_HY_BALANCE, "福利餐余额不足，请先购买餐劵", null);
                account.put("hyBalance", balance.subtract(pay).doubleValue());
                record = addRecord(s, user, CONSUME, PayRoutes.str(shop.get("shopName")), pay, account);
            }
            record.put("shopName", shop.get("shopName"));
            record.put("remark", names.toString());
            record.put("costKindName", "餐券");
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

    static final int CARD_NOT_ACTIVATED = 5;
    static final int CARD_ACTIVE = 10;
    static final int RELATION_CARD = 2;
    /** Special coupon states, as the coupon list reads them. */
    static final int COUPON_UNBOUGHT = 0;
    static final int COUPON_BOUGHT = 1;
    static final int COUPON_ACTIVATED = 2;
    static final int PAY_BALANCE = 3;

    static void registerCards(final StubServer s) {
        // ---- cards: year card and relation cards ----
        s.on("api/v4/WelfareCard/QueryMyCards", call -> {
            Map<String, Object> user = call.user();
            if (user == null) return Envelope.error(PayRoutes.NOT_LOGGED_IN, PayRoutes.NOT_LOGGED_IN_MESSAGE);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("data", mine(s, "welfare_cards", user));
            data.put("quotas", mine(s, "welfare_quotas", user));
            return Envelope.v4(data);
        });

        s.on("api/v4/WelfareCard/QueryMarketCards", call -> {
            Map<String, Object> user = call.user();
            if (user == null) return Envelope.error(PayRoutes.NOT_LOGGED_IN, PayRoutes.NOT_LOGGED_IN_MESSAGE);
            int type = PayRoutes.parse(call.param("CardType"));
            List<Map<String, Object>> cards = new ArrayList<>();
            for (Map<String, Object> c : mine(s, "market_cards", user)) {
                if (PayRoutes.number(c.get("cardType")) == type) cards.add(c);
            }
            List<Map<String, Object>> quotas = new ArrayList<>();
            for (Map<String, Object> q : mine(s, "welfare_quotas", user)) {
                if (PayRoutes.number(q.get("cardType")) == type) quotas.add(q);
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("data", cards);
            data.put("quotas", quotas);
            return Envelope.v4(data);
        });

        s.on("api/v4/WelfareCard/ApplyRelationCard", call -> {
            Map<String, Object> user = call.user();
            if (user == null) return Envelope.error(PayRoutes.NOT_LOGGED_IN, PayRoutes.NOT_LOGGED_IN_MESSAGE);
            Map<String, Object> quota = null;
            for (Map<String, Object> q : mine(s, "welfare_quotas", user)) {
                if (PayRoutes.number(q.get("cardType")) == RELATION_CARD) quota = q;
            }
            if (quota == null || PayRoutes.number(quota.get("number")) <= 0) return Envelope.error(PayRoutes.INVALID, "亲友卡已领完");
            quota.put("number", PayRoutes.number(quota.get("number")) - 1);
            Map<String, Object> card = new LinkedHashMap<>();
            card.put("userId", user.get("id"));
            card.put("cardNo", String.valueOf(s.store().nextId()));
            card.put("cardType", RELATION_CARD);
            card.put("cardStatus", CARD_NOT_ACTIVATED);
            card.put("cardStatusName", "未激活");
            card.put("cardName", "亲友卡");
            card.put("cardShowImgUrl", "");
            s.store().table("welfare_cards").add(card);
            return Envelope.v4(true);
        });

        s.on("api/v4/WelfareCard/GetCardDetail", call -> {
            Map<String, Object> user = call.user();
            if (user == null) return Envelope.error(PayRoutes.NOT_LOGGED_IN, PayRoutes.NOT_LOGGED_IN_MESSAGE);
            Map<String, Object> card = card(s, user, call.param("WelfareCardCode"));
            if (card == null) return Envelope.error(-3, "卡券不存在");
            Map<String, Object> d = new LinkedHashMap<>(card);
            d.put("cardState", card.get("cardStatus"));
            d.put("cardStateName", card.get("cardStatusName"));
            return Envelope.v4(d);
        });

        s.on("api/v4/WelfareCard/GetCardRule", call -> Envelope.v4(rule("年卡使用规则", "https://app.example/v4/WelfareCard/Rule.html")));
        s.on("api/v4/WelfareCard/GetProtocol", call -> Envelope.v4(rule("卡券领取协议", "https://app.example/v4/WelfareCard/Protocol.html")));

        s.on("api/v4/WelfareCard/GetRelationShip", call -> {
            if (call.user() == null) return Envelope.error(PayRoutes.NOT_LOGGED_IN, PayRoutes.NOT_LOGGED_IN_MESSAGE);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("data", PayRoutes.rows(s, "card_relations"));
            return Envelope.v4(data);
        });

        s.on("api/v4/WelfareCard/QueryRelations", call -> {
            List<Map<String, Object>> relations = PayRoutes.rows(s, "card_relations");
            return Envelope.v4List(relations, relations.size());
        });

        s.on("api/v4/WelfareCard/GetOwnCardInfo", call -> {
            Map<String, Object> user = call.user();
            if (user == null) return Envelope.error(PayRoutes.NOT_LOGGED_IN, PayRoutes.NOT_LOGGED_IN_MESSAGE);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("GradeCode", user.get("employeeCode"));
            data.put("Name", user.get("name"));
            data.put("MobilePhone", user.get("mobilePhone"));
            data.put("IDCard", user.get("idCard"));
            data.put("HeadImgUrl", user.get("headImgUrl"));
            return Envelope.v4(data);
        });

        s.on("api/v4/WelfareCard/ActivateOwnCard", call -> {
            Map<String, Object> user = call.user();
            if (user == null) return Envelope.error(PayRoutes.NOT_LOGGED_IN, PayRoutes.NOT_LOGGED_IN_MESSAGE);
            for (Map<String, Object> card : mine(s, "welfare_cards", user)) {
                if (PayRoutes.number(card.get("cardType")) == 1 && PayRoutes.number(card.get("cardStatus")) == CARD_NOT_ACTIVATED) {
                    activate(card, user.get("name"), user.get("mobilePhone"), user.get("idCard"), "本人");
                    return Envelope.v4(true);
                }
            }
            return Envelope.error(PayRoutes.INVALID, "没有待激活的年卡");
        });

        s.on("api/v4/WelfareCard/ActivateRelationCard", call -> {
            Map<String, Object> user = call.user();
            if (user == null) return Envelope.error(PayRoutes.NOT_LOGGED_IN, PayRoutes.NOT_LOGGED_IN_MESSAGE);
            String name = call.param("name"), phone = call.param("mobilephone"), idCard = call.param("idCard");
            if (PayRoutes.isEmpty(name) || PayRoutes.isEmpty(phone) || PayRoutes.isEmpty(idCard)) return Envelope.error(PayRoutes.INVALID, "请填写亲友信息");
            if (!phone.trim().matches("1\\d{10}")) return Envelope.error(PayRoutes.INVALID, "手机号码格式不正确");
            if (call.files().isEmpty()) return Envelope.error(PayRoutes.INVALID, "请上传亲友照片");
            Map<String, Object> card = card(s, user, call.param("cardNo"));
            if (card == null || PayRoutes.number(card.get("cardStatus")) != CARD_NOT_ACTIVATED) return Envelope.error(PayRoutes.INVALID, "卡券已激活或不存在");
            activate(card, name, phone, idCard, call.param("relationship"));
            return Envelope.v4(true);
        });

        s.on("api/v4/WelfareCard/DeleteCard", call -> {
            Map<String, Object> user = call.user();
            if (user == null) return Envelope.error(PayRoutes.NOT_LOGGED_IN, PayRoutes.NOT_LOGGED_IN_MESSAGE);
            Map<String, Object> card = card(s, user, call.param("WelfareCardCode"));
            if (card == null || PayRoutes.number(card.get("cardType")) != RELATION_CARD) return Envelope.error(PayRoutes.INVALID, "只能删除亲友卡");
            s.store().table("welfare_cards").remove(card);
            return Envelope.v4(true);
        });

        s.on("api/v4/WelfareCard/GetShareInfo", call -> Envelope.v4(share("家园卡亲友卡", "亲友卡已激活，快来园区畅玩吧", "https://app.example/v4/WelfareCard/Share.html")));

        // ---- special coupons ----
        s.on("api/v4/SpecialCard/QueryMyCards", call -> {
            Map<String, Object> user = call.user();
            if (user == null) return Envelope.error(PayRoutes.NOT_LOGGED_IN, PayRoutes.NOT_LOGGED_IN_MESSAGE);
            List<Map<String, Object>> cards = mine(s, "special_cards", user);
            return Envelope.v4List(cards, cards.size());
        });

        s.on("api/v4/SpecialCard/Purchase", call -> {
            Map<String, Object> user = call.user();
            if (user == null) return Envelope.error(PayRoutes.NOT_LOGGED_IN, PayRoutes.NOT_LOGGED_IN_MESSAGE);
            for (Map<String, Object> card : mine(s, "special_cards", user)) {
                if (PayRoutes.number(card.get("Status")) == COUPON_UNBOUGHT) {
                    card.put("Status", COUPON_BOUGHT);
                    card.put("CommBill", "SC" + s.store().nextId());
                    return Envelope.v4(true);
                }
            }
            return Envelope.error(PayRoutes.INVALID, "没有可购买的专享券");
        });

        s.on("api/v4/SpecialCard/QueryCityParks", call -> {
            List<Map<String, Object>> cities = PayRoutes.rows(s, "special_city_parks");
            return Envelope.v4List(cities, cities.size());
        });

        s.on("api/v4/SpecialCard/Activate", call -> {
            Map<String, Object> user = call.user();
            if (user == null) return Envelope.error(PayRoutes.NOT_LOGGED_IN, PayRoutes.NOT_LOGGED_IN_MESSAGE);
            String name = call.param("Name"), phone = call.param("MobilePhone"), idCard = call.param("IdCard");
            if (PayRoutes.isEmpty(name) || PayRoutes.isEmpty(phone) || PayRoutes.isEmpty(idCard)) return Envelope.error(PayRoutes.INVALID, "请填写完整信息");
            if (!phone.trim().matches("1\\d{10}")) return Envelope.error(PayRoutes.INVALID, "手机号码格式不正确");
            String parkName = null;
            for (Map<String, Object> city : PayRoutes.rows(s, "special_city_parks")) {
                for (Object o : (List<?>) city.get("parkInfo")) {
                    Map<?, ?> park = (Map<?, ?>) o;
                    if (PayRoutes.number(park.get("parkCode")) == PayRoutes.parse(call.param("ParkCode"))) parkName = PayRoutes.str(park.get("parkName"));
                }
            }
            if (parkName == null) return Envelope.error(PayRoutes.INVALID, "请选择园区");
            for (Map<String, Object> card : mine(s, "special_cards", user)) {
                if (PayRoutes.number(card.get("Status")) == COUPON_BOUGHT
                        && PayRoutes.number(card.get("cardType")) == PayRoutes.parse(call.param("CardType"))) {
                    card.put("Status", COUPON_ACTIVATED);
                    card.put("userName", name);
                    card.put("mobilePhone", phone);
                    card.put("idCard", idCard);
                    card.put("parkName", parkName);
                    return Envelope.v4(true);
                }
            }
            return Envelope.error(PayRoutes.INVALID, "没有待激活的专享券");
        });

        s.on("api/v4/SpecialCard/GetProtocol", call -> Envelope.v4(rule(couponName(call) + "协议", "https://app.example/v4/SpecialCard/Protocol.html?type=" + call.param("CardType"))));
        s.on("api/v4/SpecialCard/GetRules", call -> Envelope.v4(rule(couponName(call) + "使用规则", "https://app.example/v4/SpecialCard/Rule.html?type=" + call.param("CardType"))));
        s.on("api/v4/SpecialCard/GetShareInfo", call -> Envelope.v4(share(couponName(call), "专属" + couponName(call) + "已送达，快来领取吧", "https://app.example/v4/SpecialCard/Share.html?type=" + call.param("CardType"))));

        s.on("api/v4/SpecialCard/GetApproveDetail", call -> {
            if (call.user() == null) return Envelope.error(PayRoutes.NOT_LOGGED_IN, PayRoutes.NOT_LOGGED_IN_MESSAGE);
            Map<String, Object> approval = PayRoutes.find(s, "special_approvals", "OrderCode", call.param("OrderCode"));
            return approval == null ? Envelope.error(PayRoutes.NOT_FOUND, "审批单不存在") : Envelope.v4(approval);
        });
        for (final String action : new String[]{"Approve", "Reject", "Revoke"}) {
            s.on("api/v4/SpecialCard/" + action, call -> {
                Map<String, Object> user = call.user();
                if (user == null) return Envelope.error(PayRoutes.NOT_LOGGED_IN, PayRoutes.NOT_LOGGED_IN_MESSAGE);
                Map<String, Object> approval = PayRoutes.find(s, "special_approvals", "OrderCode", call.param("OrderCode"));
                if (approval == null) return Envelope.error(PayRoutes.NOT_FOUND, "审批单不存在");
                if (PayRoutes.number(approval.get("ApproveStatus")) != 0) return Envelope.error(PayRoutes.INVALID, "审批单已处理");
                boolean revoke = action.equals("Revoke");
                Object owner = revoke ? approval.get("CreateUserId") : approval.get("ApproveUserId");
                if (!String.valueOf(user.get("id")).equals(String.valueOf(owner))) return Envelope.error(PayRoutes.INVALID, "无权操作该审批单");
                int status = action.equals("Approve") ? 1 : action.equals("Reject") ? 2 : 3;
                approval.put("ApproveStatus", status);
                approval.put("ApproveStatusDisplay", status == 1 ? "已同意" : status == 2 ? "已驳回" : "已撤回");
                approval.put("ApproveTime", PayRoutes.now());
                return Envelope.v4(true);
            });
        }
    }

    static void registerDelivery(final StubServer s) {
        // ---- meal delivery ----
        s.on("api/v4/Dinner/QueryCities", call -> {
            List<Map<String, Object>> cities = PayRoutes.rows(s, "dinner_cities");
            return Envelope.v4List(cities, cities.size());
        });
        s.on("api/v4/Dinner/QueryParks", call -> list(filter(s, "dinner_parks", "id", call.param("CityCode"))));
        s.on("api/v4/Dinner/QueryMealPlaces", call -> list(filter(s, "dinner_places", "parkCode", call.param("ParkCode"))));
        s.on("api/v4/Dinner/QueryMeals", call -> list(filter(s, "dinner_meals", "AreaId", call.param("AreaId"))));

        s.on("api/v4/Dinner/CreateOrder", call -> {
            Map<String, Object> user = call.user();
            if (user == null) return Envelope.error(PayRoutes.NOT_LOGGED_IN, PayRoutes.NOT_LOGGED_IN_MESSAGE);
            JsonObject body = call.json();
            if (body == null || !body.has("orderMealList") || body.getAsJsonArray("orderMealList").size() == 0) {
                return Envelope.error(PayRoutes.INVALID, "请选择餐品");
            }
            String areaId = body.has("mealPlaceId") ? body.get("mealPlaceId").getAsString() : null;
            Map<String, Object> place = PayRoutes.find(s, "dinner_places", "value", areaId);
            if (place == null) return Envelope.error(PayRoutes.INVALID, "请选择餐区");
            BigDecimal total = BigDecimal.ZERO;
            int count = 0;
            List<Map<String, Object>> meals = new ArrayList<>();
            for (JsonElement e : body.getAsJsonArray("orderMealList")) {
                JsonObject item = e.getAsJsonObject();
                Map<String, Object> meal = null;
                for (Map<String, Object> m : filter(s, "dinner_meals", "AreaId", areaId)) {
                    if (PayRoutes.number(m.get("MealType")) == item.get("mealType").getAsInt()) meal = m;
                }
                int num = item.get("count").getAsInt();
                if (meal == null || num < 1) return Envelope.error(PayRoutes.INVALID, "餐品已售完");
                total = total.add(PayRoutes.decimal(meal.get("Price")).multiply(BigDecimal.valueOf(num)));
                count += num;
                Map<String, Object> line = new LinkedHashMap<>();
                line.put("MealName", meal.get("MealName"));
                line.put("MealNum", num);
                line.put("Price", meal.get("Price"));
                meals.add(line);
            }
            int payType = PayRoutes.parse(call.param("PayType"));
            String tradeNo = "D" + s.store().nextId();
            Map<String, Object> order = new LinkedHashMap<>();
            order.put("userId", user.get("id"));
            order.put("CommBill", tradeNo);
            order.put("PbaiBill", tradeNo);
            order.put("OrderTime", PayRoutes.now());
            order.put("OrderTotalCount", count);
            order.put("OrderTotalCost", total.doubleValue());
            Map<String, Object> area = new LinkedHashMap<>();
            area.put("AreaName", place.get("name"));
            area.put("DetialList", meals);
            List<Map<String, Object>> areas = new ArrayList<>();
            areas.add(area);
            order.put("OrderAreaList", areas);
            order.put("PayTypekind", payType);
            order.put("PayType", payType == PAY_BALANCE ? "园区余额" : payType == PAY_ALIPAY ? "支付宝" : "微信");
            boolean paid = false;
            if (payType == PAY_BALANCE) {
                Map<String, Object> account = PayRoutes.account(s, call);
                String refused = PayRoutes.debit(account, total);
                if (refused != null) return Envelope.error(PayRoutes.NO_BALANCE, refused);
                order.put("tradeId", PayRoutes.addTrade(s, user, account, PayRoutes.CONSUME, "消费", "订餐配送", total, BigDecimal.ZERO,
                        PayRoutes.MEAL).get("id"));
                paid = true;
            }
            order.put("IsChargeBack", paid ? 1 : 0);
            order.put("CanCalcelOrder", paid ? 1 : 0);
            s.store().table("dinner_orders").add(order);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("tradeNo", tradeNo);
            data.put("parkCostKind", payType);
            data.put("orderState", paid ? 1 : 0);
            data.put("sign", payType == PAY_ALIPAY ? alipaySign(mapOf("id", tradeNo, "money", total.doubleValue())) : "");
            return Envelope.v4(data);
        });

        s.on("api/v4/Dinner/QueryOrders", call -> {
            Map<String, Object> user = call.user();
            if (user == null) return Envelope.error(PayRoutes.NOT_LOGGED_IN, PayRoutes.NOT_LOGGED_IN_MESSAGE);
            List<Map<String, Object>> orders = mine(s, "dinner_orders", user);
            java.util.Collections.reverse(orders);
            return Envelope.v4List(PayRoutes.page(orders, call), orders.size());
        });

        s.on("api/v4/Dinner/GetOrderDetail", call -> {
            Map<String, Object> user = call.user();
            if (user == null) return Envelope.error(PayRoutes.NOT_LOGGED_IN, PayRoutes.NOT_LOGGED_IN_MESSAGE);
            Map<String, Object> trade = PayRoutes.trade(s, user, call.param("Id"));
            Map<String, Object> order = null;
            for (Map<String, Object> o : mine(s, "dinner_orders", user)) {
                if (trade != null && PayRoutes.str(trade.get("id")).equals(PayRoutes.str(o.get("tradeId")))) order = o;
            }
            if (order == null) return Envelope.error(PayRoutes.NOT_FOUND, "订单不存在");
            Map<String, Object> area = ((List<Map<String, Object>>) order.get("OrderAreaList")).get(0);
            List<Map<String, Object>> meals = new ArrayList<>();
            for (Map<String, Object> line : (List<Map<String, Object>>) area.get("DetialList")) {
                Map<String, Object> meal = mapOf("mealName", line.get("MealName"), "count", line.get("MealNum"));
                meal.put("price", line.get("Price"));
                meals.add(meal);
            }
            boolean refunded = PayRoutes.number(order.get("CanCalcelOrder")) != 1;
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("id", order.get("CommBill"));
            data.put("title", "订餐配送");
            data.put("mealInfo", meals);
            data.put("mealPlaceName", area.get("AreaName"));
            data.put("payTime", order.get("OrderTime"));
            data.put("tradeAmount", -PayRoutes.money(order.get("OrderTotalCost")));
            data.put("afterCashBalance", trade.get("afterCashBalance"));
            data.put("afterTicketBalance", trade.get("afterTicketBalance"));
            data.put("costKindName", order.get("PayType"));
            data.put("amountTitle", refunded ? "已退款" : "实付金额");
            data.put("orderState", refunded ? 50 : 1);
            data.put("isCanRefund", !refunded);
            return Envelope.v4(data);
        });

        s.on("api/v4/Dinner/ChargeBack", call -> {
            Map<String, Object> user = call.user();
            if (user == null) return Envelope.error(PayRoutes.NOT_LOGGED_IN, PayRoutes.NOT_LOGGED_IN_MESSAGE);
            Map<String, Object> order = null;
            for (Map<String, Object> o : mine(s, "dinner_orders", user)) {
                if (PayRoutes.str(o.get("CommBill")).equals(PayRoutes.str(call.param("CommBill")))) order = o;
            }
            if (order == null || PayRoutes.number(order.get("CanCalcelOrder")) != 1) return Envelope.error(PayRoutes.INVALID, "该订单不能退单");
            order.put("CanCalcelOrder", 0);
            order.put("IsChargeBack", 0);
            Map<String, Object> account = PayRoutes.account(s, call);
            BigDecimal cost = PayRoutes.decimal(order.get("OrderTotalCost"));
            account.put("parkBalance", PayRoutes.decimal(account.get("parkBalance")).add(cost).doubleValue());
            return Envelope.v4("退单成功，" + cost.setScale(2, RoundingMode.HALF_UP) + "元已退回园区余额");
        });

        // ---- business trip tickets ----
        s.on("api/v4/BusinessTrip/GetTickets", call -> {
            if (call.user() == null) return Envelope.error(PayRoutes.NOT_LOGGED_IN, PayRoutes.NOT_LOGGED_IN_MESSAGE);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("storeState", 0);
            data.put("abb", filter(s, "trip_tickets", "approvalFormId", call.param("ApprovalId")));
            data.put("abm", new ArrayList<>());
            return Envelope.v4(data);
        });
        s.on("api/v4/BusinessTrip/GetDictionary", call -> Envelope.v4(filter(s, "trip_dictionary", "dicCode", call.param("DicCode"))));
        s.on("api/v4/BusinessTrip/GetParks", call -> Envelope.v4(PayRoutes.rows(s, "trip_parks")));

        s.on("api/v4/BusinessTrip/UploadTicketImages", call -> {
            if (call.user() == null) return Envelope.error(PayRoutes.NOT_LOGGED_IN, PayRoutes.NOT_LOGGED_IN_MESSAGE);
            if (call.files().isEmpty()) return Envelope.error(PayRoutes.INVALID, "请选择图片");
            List<String> urls = new ArrayList<>();
            for (Map.Entry<String, byte[]> file : call.files().entrySet()) {
                String id = String.valueOf(s.store().nextId());
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("id", id);
                row.put("size", file.getValue().length);
                s.store().table("trip_ticket_images").add(row);
                urls.add(BaseRoutes.keep(s, "files/trip/" + id + ".jpg", file.getValue()));
            }
            return Envelope.capital(urls);
        });

        s.on("api/v4/BusinessTrip/SaveTickets", call -> {
            if (call.user() == null) return Envelope.error(PayRoutes.NOT_LOGGED_IN, PayRoutes.NOT_LOGGED_IN_MESSAGE);
            JsonObject body = call.json();
            if (body == null || !body.has("approvalFormId") || !body.has("businessTripTickets")) return Envelope.error(PayRoutes.INVALID, "请填写订票信息");
            String approvalId = body.get("approvalFormId").getAsString();
            int goOrBack = body.has("goOrBack") ? body.get("goOrBack").getAsInt() : 1;
            List<Map<String, Object>> tickets = new ArrayList<>();
            for (JsonElement e : body.getAsJsonArray("businessTripTickets")) {
                JsonObject t = e.getAsJsonObject();
                if (!t.has("startStation") || t.get("startStation").getAsString().trim().isEmpty()) return Envelope.error(PayRoutes.INVALID, "请填写出发地");
                Map<String, Object> row = new LinkedHashMap<>();
                for (Map.Entry<String, JsonElement> f : t.entrySet()) {
                    if (f.getValue().isJsonPrimitive()) row.put(f.getKey(), f.getValue().getAsString());
                }
                row.put("approvalFormId", approvalId);
                row.put("goOrBack", goOrBack);
                tickets.add(row);
            }
            List<Map<String, Object>> table = s.store().table("trip_tickets");
            synchronized (table) {
                table.removeIf(r -> approvalId.equals(PayRoutes.str(r.get("approvalFormId"))) && PayRoutes.number(r.get("goOrBack")) == goOrBack);
                table.addAll(tickets);
            }
            return Envelope.v4(body.has("status") && body.get("status").getAsInt() == 1 ? "提交成功" : "保存成功");
        });
    }

    static List<Map<String, Object>> mine(StubServer s, String table, Map<String, Object> user) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> row : PayRoutes.rows(s, table)) {
            if (String.valueOf(user.get("id")).equals(String.valueOf(row.get("userId")))) rows.add(row);
        }
        return rows;
    }

    static List<Map<String, Object>> filter(StubServer s, String table, String key, String value) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> row : PayRoutes.rows(s, table)) {
            if (PayRoutes.str(row.get(key)).equals(PayRoutes.str(value))) rows.add(row);
        }
        return rows;
    }

    static Map<String, Object> card(StubServer s, Map<String, Object> user, String cardNo) {
        for (Map<String, Object> card : mine(s, "welfare_cards", user)) {
            if (PayRoutes.str(card.get("cardNo")).equals(PayRoutes.str(cardNo))) return card;
        }
        return null;
    }

    static void activate(Map<String, Object> card, Object name, Object phone, Object idCard, Object relationship) {
        card.put("cardStatus", CARD_ACTIVE);
        card.put("cardStatusName", "已激活");
        card.put("name", name);
        card.put("mobilePhone", phone);
        card.put("idCard", idCard);
        card.put("relationship", relationship);
        card.put("expiryBeginDate", PayRoutes.now());
        card.put("expiryEndDate", (Integer.parseInt(PayRoutes.now().substring(0, 4)) + 1) + PayRoutes.now().substring(4));
    }

    static Map<String, Object> rule(String name, String url) {
        return mapOf("rulesName", name, "rulesUrl", url);
    }

    static Map<String, Object> share(String title, String content, String url) {
        Map<String, Object> m = mapOf("shareTitle", title, "shareContent", content);
        m.put("shareIcon", "");
        m.put("shareURL", url);
        return m;
    }

    static String couponName(Call call) {
        return PayRoutes.parse(call.param("CardType")) == 4 ? "市场券" : "亲友券";
    }

    static Map<String, Object> list(List<Map<String, Object>> rows) {
        return Envelope.v4List(rows, rows.size());
    }

    static Map<String, Object> mapOf(String k1, Object v1, String k2, Object v2) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put(k1, v1);
        m.put(k2, v2);
        return m;
    }

    /** A meal ticket record of user; money is what left (positive) or came into (negative) the balance. */
    static Map<String, Object> addRecord(StubServer s, Map<String, Object> user, int tradeType, String title,
                                         BigDecimal money, Map<String, Object> account) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("userId", user.get("id"));
        row.put("tradeNo", String.valueOf(s.store().nextId()));
        row.put("title", title);
        row.put("payTime", PayRoutes.now());
        row.put("costMoney", money.abs().doubleValue());
        row.put("afterHyBalance", PayRoutes.money(account.get("hyBalance")));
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
        d.put("costKindName", row.containsKey("costKindName") ? row.get("costKindName") : row.get("tradeTypeName"));
        d.put("payTime", row.get("payTime"));
        d.put("afterHyBalance", row.get("afterHyBalance"));
        d.put("tradeType", row.get("tradeType"));
        double cost = PayRoutes.money(row.get("costMoney"));
        d.put("originalMoney", row.containsKey("originalMoney") ? row.get("originalMoney") : cost);
        d.put("realPayMoney", cost);
        d.put("discountMoney", row.containsKey("discountMoney") ? row.get("discountMoney") : 0);
        d.put("isReimburse", row.get("isReimburse"));
        d.put("shopName", row.containsKey("shopName") ? row.get("shopName") : row.get("title"));
        d.put("isShowBarCode", false);
        d.put("hyDeliveryState", row.get("hyDeliveryState"));
        d.put("hyDeliveryStateName", row.get("hyDeliveryStateName"));
        d.put("remark", PayRoutes.str(row.get("remark")));
        return d;
    }

    /** A stored goods row in the form of the app's GoodsBean (favorites list). */
    static Map<String, Object> goodsBean(StubServer s, Map<String, Object> row) {
        Map<String, Object> shop = PayRoutes.find(s, "buffet_shops", "id", PayRoutes.str(row.get("shopId")));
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
        g.put("DiscountPrice", PayRoutes.decimal(row.get("goodsPrice")).multiply(PayRoutes.decimal(row.get("goodsDiscount"))).doubleValue());
        return g;
    }

    static String alipaySign(Map<String, Object> order) {
        // Alipay's mobile order string also carries the merchant's partner and seller fields and
        // ends in sign and sign_type; this stub returns only the trade number, subject and amount,
        // with no signature.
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
        // WeChat Pay signs the sorted request parameters together with the merchant key, using MD5
        // or HMAC-SHA256. This stub instead takes the Java string hash of the JSON built so far,
        // as upper-case hex, and its appid and partnerid are fixed values.
        json.addProperty("sign", Integer.toHexString(json.toString().hashCode()).toUpperCase());
        return json.toString();
    }
}
