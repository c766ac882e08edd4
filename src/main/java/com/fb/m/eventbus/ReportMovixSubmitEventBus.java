/*
 * An empty marker event with no fields, so only its type carries meaning.
 */
package com.fb.m.eventbus;

import lombok.Data;

@Data
public class ReportMovixSubmitEventBus {
}
