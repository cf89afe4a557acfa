// Stand-in for the accessor interface that Realm's annotation processor generates for
// HistoryBean (io.realm): the realmGet$ / realmSet$ pair of each stored field.
package io.realm;

public interface HistoryBeanRealmProxyInterface {
    String realmGet$index();
    String realmGet$title();
    void realmSet$index(String index);
    void realmSet$title(String title);
}
