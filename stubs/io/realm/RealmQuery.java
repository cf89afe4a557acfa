// Stand-in for Realm's RealmQuery (io.realm): a query over the stored objects of one class.
package io.realm;

public class RealmQuery<E extends RealmObject> {

    private final Class<E> clazz;

    RealmQuery(Class<E> clazz) {
        this.clazz = clazz;
    }

    public RealmResults<E> findAll() {
        synchronized (Realm.lock()) {
            return new RealmResults<>(clazz, Realm.table(clazz));
        }
    }
}
