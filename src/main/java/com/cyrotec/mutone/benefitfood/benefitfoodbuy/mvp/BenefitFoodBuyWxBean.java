/*
 * Holds a WeiXin payment response both as a raw XML string and as a BenefitFoodBuyWxJsonBean,
 * exposed through plain getters and setters.
 */
package com.cyrotec.mutone.benefitfood.benefitfoodbuy.mvp;

public class BenefitFoodBuyWxBean {

    private String WeiXinXml;
    private BenefitFoodBuyWxJsonBean WeiXinJson;

    public String getWeiXinXml() {
        return WeiXinXml;
    }

    public void setWeiXinXml(String WeiXinXml) {
        this.WeiXinXml = WeiXinXml;
    }

    public BenefitFoodBuyWxJsonBean getWeiXinJson() {
        return WeiXinJson;
    }

    public void setWeiXinJson(BenefitFoodBuyWxJsonBean WeiXinJson) {
        this.WeiXinJson = WeiXinJson;
    }

}
