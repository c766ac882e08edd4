package com.fb.m.network.request;

/**
 * Asks for the remote configuration; with the register call it also registers the device token.
 */
public class RequestConfigPage extends BaseParam {
}
