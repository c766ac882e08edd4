/*
 * Carries a field name and string value with a contain flag, as a Gson-mapped model with Lombok
 * accessors, equality and toString.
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
public class RealmFieldNameAndValue extends BaseGson {

    @SerializedName("fieldName")
    private String fieldName;

    @SerializedName("value")
    private String value;

    @SerializedName("contain")
    private boolean contain=false;

    private Class fieldType=null;

    public RealmFieldNameAndValue(String fieldName, String value) {
        this.fieldName = fieldName;
        this.value = value;
    }

    /**
     * Works like the two-argument constructor but also sets contain, which otherwise stays false;
     * both constructors leave fieldType null.
     */
    public RealmFieldNameAndValue(String fieldName, String value, boolean contain) {
        this.fieldName = fieldName;
        this.value = value;
        this.contain = contain;
    }
}
