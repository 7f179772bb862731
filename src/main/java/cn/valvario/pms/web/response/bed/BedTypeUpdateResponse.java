package cn.valvario.pms.web.response.bed;

import cn.valvario.pms.web.response.BaseResponse;

/**
 * Same shape as BedTypeNewResponse, with no field beyond BaseResponse.
 */
public class BedTypeUpdateResponse extends BaseResponse {
    /**
     * code : Success
     * message : SUCCESS
     */
}
