// Stand-in for Realm (io.realm; the real library needs its annotation processor, bytecode
// transformer and native code): one default database kept in memory for the life of the process.
// Objects are stored as they are given, queried by class, and copied out as plain lists.
package io.realm;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Realm {

    private static final Map<Class<?>, List<RealmObject>> STORE = new HashMap<>();

    private boolean closed;

    private Realm() {
    }

    public static Realm getDefaultInstance() {
        return new Realm();
    }

    public boolean isClosed() {
        return closed;
    }

    public void close() {
        closed = true;
    }

    public void executeTransaction(Transaction transaction) {
        synchronized (STORE) {
            transaction.execute(this);
        }
    }

    /**
     * Works outside a transaction and returns the same object; Realm throws outside one and
     * returns a managed copy.
     */
    public <E extends RealmObject> E copyToRealm(E object) {
        synchronized (STORE) {
            table(object.getClass()).add(object);
        }
        return object;
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(clazz);
    }

    public <E extends RealmObject> List<E> copyFromRealm(Iterable<E> objects) {
        List<E> copy = new ArrayList<>();
        for (E object : objects) {
            copy.add(object);
        }
        return copy;
    }

    /** The stored objects of one class (callers hold the STORE lock). */
    static List<RealmObject> table(Class<?> clazz) {
        List<RealmObject> table = STORE.get(clazz);
        if (table == null) {
            table = new ArrayList<>();
            STORE.put(clazz, table);
        }
        return table;
    }

    static Object lock() {
        return STORE;
    }

    public interface Transaction {
        void execute(Realm realm);
    }
}
