package app.login;

import app.user.model.User;

/**
 * U is the provider's own user type, as in LoginProvider<U>.
 */
public interface Converter<U> {
    /**
     * 所有第三方的登录信息都转换为平台的 User
     *
     * @param thirdPartyUser 第三方登录用户数据
     * @return 返回平台类型的登录用户
     */
    User convert(U thirdPartyUser);
}
