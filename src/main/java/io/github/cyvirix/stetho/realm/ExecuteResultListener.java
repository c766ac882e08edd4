/*
 * Abstract, member-less type that lets subclasses implement RealmPeerManager.ExecuteResultHandler.
 */
package io.github.cyvirix.stetho.realm;

abstract class ExecuteResultListener implements RealmPeerManager.ExecuteResultHandler {
}
