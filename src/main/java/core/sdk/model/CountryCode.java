/*
 * Pairs a country code with its name. Gson reads and writes both under the serialized keys, and
 * with getters only, both values stay fixed once the constructor sets them.
 */
package core.sdk.model;

import com.google.gson.annotations.SerializedName;

import core.sdk.network.model.BaseGson;

import lombok.Getter;

@Getter
public class CountryCode extends BaseGson {

    /**
     * ISO 3166 code, e.g. "VN".
     */
    @SerializedName("countryCode")
    private String countryCode;

    /**
     * English name, e.g. "Vietnam".
     */
    @SerializedName("countryName")
    private String countryName;

    public CountryCode(String countryCode, String countryName) {
        this.countryCode = countryCode;
        this.countryName = countryName;
    }
}
