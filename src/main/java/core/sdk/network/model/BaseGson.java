package core.sdk.network.model;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.Serializable;

/**
 * Base of the Gson models: Serializable, so models travel in a Bundle or an Intent, and printable
 * as JSON. Null fields are left out.
 */
public class BaseGson implements Serializable {

    private static final Gson GSON = new Gson();
    private static final Gson PRETTY_GSON = new GsonBuilder().setPrettyPrinting().create();

    public String toJson() {
        return GSON.toJson(this);
    }

    public String toPrettyJson() {
        return PRETTY_GSON.toJson(this);
    }
}
