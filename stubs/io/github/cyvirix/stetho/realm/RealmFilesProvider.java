/*
 * Stand-in for RealmFilesProvider of stetho-realm (the library's fork whose Database class is in
 * src/main/java), which the registry does not serve. The Database domain only passes it on.
 */
package io.github.cyvirix.stetho.realm;

class RealmFilesProvider {
}
