/*
 * Exposes a Stetho Chrome DevTools domain whose annotated methods receive a JSON-RPC peer and JSON
 * params. The constructor builds one RealmPeerManager from the package name, files provider,
 * encryption key and custom repository map. enable and disable route each peer into or out of that
 * manager, so the set of peers it tracks is shared state across calls. The nested public classes
 * describe JSON shapes whose @JsonProperty fields are all marked required.
 */
package io.github.cyvirix.stetho.realm;

import com.facebook.stetho.inspector.jsonrpc.JsonRpcPeer;
import com.facebook.stetho.inspector.jsonrpc.JsonRpcResult;
import com.facebook.stetho.inspector.protocol.ChromeDevtoolsDomain;
import com.facebook.stetho.inspector.protocol.ChromeDevtoolsMethod;
import com.facebook.stetho.json.ObjectMapper;
import com.facebook.stetho.json.annotation.JsonProperty;

import java.util.Map;
import java.util.Objects;

import org.json.JSONObject;

public class Database implements ChromeDevtoolsDomain {

    /**
     * Owned by this domain alone; enable adds and disable removes peers, so enable must run for a
     * peer first.
     */
    private final RealmPeerManager peerManager;
    /**
     * One mapper serves every request for turning JSON params into typed objects.
     */
    private final ObjectMapper objectMapper;

    private final boolean readOnly;
    private final long maxSize;
    private final boolean forceRefresh;

    Database(String packageName, RealmFilesProvider realmFilesProvider,
        boolean readOnly, long maxSize, boolean forceRefresh,
        byte[] encryptionKey, Map customReposConfiguration) {
        this.peerManager = new RealmPeerManager(packageName, realmFilesProvider, encryptionKey,
            customReposConfiguration);
        this.objectMapper = new ObjectMapper();
        this.readOnly = readOnly;
        this.maxSize = maxSize;
        this.forceRefresh = forceRefresh;
    }

    @ChromeDevtoolsMethod
    public void enable(JsonRpcPeer peer, JSONObject params) {
        peerManager.addPeer(peer);
    }

    @ChromeDevtoolsMethod
    public void disable(JsonRpcPeer peer, JSONObject params) {
        peerManager.removePeer(peer);
    }

    @ChromeDevtoolsMethod
    public JsonRpcResult getDatabaseTableNames(JsonRpcPeer peer, JSONObject params) {
        // Objects.requireNonNull throws NullPointerException if the params conversion yields null.
        Objects.requireNonNull(objectMapper.convertValue(params, TableNamesParams.class));
        new EmptyResult();
        throw null;
    }

    @ChromeDevtoolsMethod
    public JsonRpcResult executeSQL(JsonRpcPeer peer, JSONObject params) {
        Objects.requireNonNull(objectMapper.convertValue(params, ExecuteSqlParams.class));
        throw null;
    }

    private static class EmptyResult implements JsonRpcResult {
    }

    private abstract static class ExecuteSqlParams {
    }

    private abstract static class TableNamesParams {
    }

    /**
     * Describes one database entry; all four string fields are required when mapped to or from
     * JSON.
     */
    public static class DatabaseObject {
        @JsonProperty(required = true)
        public String id;
        @JsonProperty(required = true)
        public String domain;
        @JsonProperty(required = true)
        public String name;
        @JsonProperty(required = true)
        public String version;
    }

    /**
     * Carries an error message and numeric code, both required.
     */
    public static class Error {
        @JsonProperty(required = true)
        public String message;
        @JsonProperty(required = true)
        public int code;
    }

    /**
     * Wraps exactly one required DatabaseObject.
     */
    public static class AddDatabaseEvent {
        @JsonProperty(required = true)
        public DatabaseObject database;
    }
}
