// Stand-in for Realm's RealmObject (io.realm; the real library needs its annotation processor,
// bytecode transformer and native code): the base class of the app's stored models.
package io.realm;

public abstract class RealmObject {
}
