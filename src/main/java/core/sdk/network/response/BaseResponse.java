package core.sdk.network.response;

import core.sdk.network.model.BaseGson;

/**
 * Body of every backend reply. Subclasses map the payload under "data".
 */
public class BaseResponse extends BaseGson {
}
