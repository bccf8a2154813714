package app.core.push;

import app.push.token.PushConfig;

/**
 * The push services a token comes from; each keeps its token and the time it was last bound in
 * PushConfig.
 */
public enum PushType {
    GCM("gcm");

    private final String typeName;

    PushType(String typeName) {
        this.typeName = typeName;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getToken() {
        return PushConfig.getInstance().getGcmToken();
    }

    /**
     * Called once the token was bound: it is kept with the time of the binding.
     */
    public void setToken(String token) {
        PushConfig.getInstance().setGcmToken(token);
        PushConfig.getInstance().markTokenUploaded();
    }

    public long getUploadTime() {
        return PushConfig.getInstance().getGcmTokenUploadTime();
    }
}
