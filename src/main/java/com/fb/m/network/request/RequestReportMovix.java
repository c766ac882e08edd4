/*
 * Request body wrapping a ReportMovix under the JSON key "report"; Lombok's equals and hashCode
 * compare only this field, not the BaseParam fields.
 */
package com.fb.m.network.request;

import com.fb.m.network.model.ReportMovix;
import com.google.gson.annotations.SerializedName;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@EqualsAndHashCode
public class RequestReportMovix extends BaseParam {

    @SerializedName("report")
    private ReportMovix report;

    public RequestReportMovix(ReportMovix report) {
        setReport(report);
        // Blanks the device's installed-apps list, which requires getDevice() to be non-null at
        // this point.
        getDevice().setInstalledApps(null);
    }

}
