package app.user.network.api;

import f.a.e_2;
import f.a.h;
import f.a.i;
import f.a.m;
import f.a.n;
import f.a.q;
import f.a.r;
import f.b_2;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 * Paths are relative to the base URL given to UserApi. Each {userId} is filled from the userId
 * argument.
 */
public interface UserEndpoints {

    @m("v1/users/")
    @i("Content-Type: application/json")
    b_2<ResponseBody> createUser(@h("Authorization") String authorization, @f.a.a_2 RequestBody body);

    @e_2("v1/users/{userId}/")
    b_2<ResponseBody> fetchUser(@q("userId") String userId);

    /**
     * Uses the same path and annotations as updateUser. Only the payload built by callers differs.
     */
    @n("v1/users/{userId}/")
    @i("Content-Type: application/json")
    b_2<ResponseBody> updateUserPartial(@q("userId") String userId, @f.a.a_2 RequestBody body);

    @n("v1/users/{userId}/")
    @i("Content-Type: application/json")
    b_2<ResponseBody> updateUser(@q("userId") String userId, @f.a.a_2 RequestBody body);


    @m("v1/users/follow/{userId}/")
    b_2<ResponseBody> followUser(@q("userId") String userId, @r("source") String source);

    @f.a.b_2("v1/users/follow/{userId}/")
    b_2<ResponseBody> unfollowUser(@q("userId") String userId, @r("source") String source);

    /**
     * read_tag is the paging tag passed in by callers. It is null when the caller's tag was empty.
     */
    @e_2("v1/users/{userId}/follows/")
    b_2<ResponseBody> fetchFollows(@q("userId") String userId, @r("read_tag") String readTag);

    @e_2("v1/users/{userId}/fans/")
    b_2<ResponseBody> fetchFans(@q("userId") String userId, @r("read_tag") String readTag);
}
