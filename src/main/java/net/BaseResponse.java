package net;

/**
 * Base of the request parameter holders of the lottery service (see request.ChangePasswordRequest).
 * A holder is kept under its callback key and its request type while its request runs, so the
 * reply can be matched to what was asked.
 */
public class BaseResponse {
    /** The packet type the request is sent and answered under; holders return their command. */
    public int getCommand() {
        return 0;
    }

    public int getRequestType() {
        return getCommand();
    }
}
