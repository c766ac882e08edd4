/*
 * Carries a field name and string value, with an id and a contain flag, as a Gson-mapped model
 * with Lombok accessors, equality and toString. The constructor sets only name and value, so
 * contain stays false and id stays null.
 */
package core.sdk.model;

import com.google.gson.annotations.SerializedName;

import core.sdk.network.model.BaseGson;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@ToString
@Getter
@Setter
@EqualsAndHashCode
public class RealmBlockQuery extends BaseGson {

    @SerializedName("fieldName")
    private String fieldName;

    @SerializedName("value")
    private String value;

    @SerializedName("id")
    private String id;

    @SerializedName("contain")
    private boolean contain=false;

    private Class fieldType=null;

    public RealmBlockQuery(String fieldName, String value) {
        this.fieldName = fieldName;
        this.value = value;
    }

}
