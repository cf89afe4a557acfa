// Stand-in for the accessor interface that Realm's annotation processor generates for
// ContactModel (io.realm): the realmGet$ / realmSet$ pair of each stored field.
package io.realm;

public interface ContactModelRealmProxyInterface {
    boolean realmGet$common();
    String realmGet$company();
    String realmGet$department();
    int realmGet$ebiId();
    String realmGet$eeiIdcard();
    String realmGet$eeiid();
    String realmGet$email();
    String realmGet$headUrl();
    String realmGet$index();
    String realmGet$jobNumber();
    String realmGet$login_id();
    String realmGet$name();
    String realmGet$phone();
    String realmGet$shortPhone();
    String realmGet$uliEaseid();
    String realmGet$vacancy();
    void realmSet$common(boolean common);
    void realmSet$company(String company);
    void realmSet$department(String department);
    void realmSet$ebiId(int ebiId);
    void realmSet$eeiIdcard(String eeiIdcard);
    void realmSet$eeiid(String eeiid);
    void realmSet$email(String email);
    void realmSet$headUrl(String headUrl);
    void realmSet$index(String index);
    void realmSet$jobNumber(String jobNumber);
    void realmSet$login_id(String login_id);
    void realmSet$name(String name);
    void realmSet$phone(String phone);
    void realmSet$shortPhone(String shortPhone);
    void realmSet$uliEaseid(String uliEaseid);
    void realmSet$vacancy(String vacancy);
}
