// Stand-in for Realm's RealmResults (io.realm): the objects a query found, in stored order.
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public class RealmResults<E extends RealmObject> extends AbstractList<E> {

    private final Class<E> clazz;
    private final List<E> rows = new ArrayList<>();

    /**
     * Rows are fixed at query time, unlike Realm's results, which update live.
     */
    RealmResults(Class<E> clazz, List<RealmObject> table) {
        this.clazz = clazz;
        for (RealmObject object : table) {
            rows.add(clazz.cast(object));
        }
    }

    @Override
    public E get(int index) {
        return rows.get(index);
    }

    @Override
    public int size() {
        return rows.size();
    }

    public boolean deleteAllFromRealm() {
        synchronized (Realm.lock()) {
            Realm.table(clazz).removeAll(rows);
        }
        boolean deleted = !rows.isEmpty();
        rows.clear();
        return deleted;
    }
}
