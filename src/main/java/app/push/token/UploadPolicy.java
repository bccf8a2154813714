/*
 * Interface that decides whether a push token should be uploaded.
 */
package app.push.token;

import app.core.push.PushType;

public interface UploadPolicy {
    /**
     * 是否满足上传条件
     *
     * @return 满足上传条件
     */
    boolean shouldUpload(PushType pushType, String newToken);
}
