package app.feed.category;

import f.a.e_2;
import f.a.r;

import okhttp3.ResponseBody;

public interface CategoryApi {

    /**
     * CategoryLoader fills lang from LanguageUtil.getAppLanguage(), and CategoryListRequest parses
     * the body.
     */
    @e_2("v1/feeds/categories/")
    f.b_2<ResponseBody> getCategories(@r("app_lang") String lang);
}
