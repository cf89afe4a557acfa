// Stand-in for Realm's RealmObjectProxy (io.realm.internal): the interface of Realm's generated
// managed proxies. This in-memory stand-in generates none, so nothing implements it.
package io.realm.internal;

public interface RealmObjectProxy {
    void realm$injectObjectContext();
}
