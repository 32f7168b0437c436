/*
 * Adds nothing to BaseResponseModel; it only gives this reply its own type.
 */
package ir.cynorix.delta.service.ResponseModel.Campaign;

import ir.cynorix.delta.service.ResponseModel.BaseResponseModel;

public class ResendVerificationCodeResponse extends BaseResponseModel {
}
