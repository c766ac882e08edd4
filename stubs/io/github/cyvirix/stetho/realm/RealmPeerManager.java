/*
 * Stand-in for RealmPeerManager of stetho-realm (the library's fork whose Database class is in
 * src/main/java), which the registry does not serve. It tracks the DevTools peers (Stetho's
 * ChromePeerManager) of the Database domain.
 */
package io.github.cyvirix.stetho.realm;

import com.facebook.stetho.inspector.helper.ChromePeerManager;

import java.util.Map;

class RealmPeerManager extends ChromePeerManager {

    RealmPeerManager(String packageName, RealmFilesProvider realmFilesProvider, byte[] encryptionKey,
                     Map customReposConfiguration) {
    }

    interface ExecuteResultHandler<T> {
    }
}
