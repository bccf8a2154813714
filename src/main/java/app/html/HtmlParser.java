/*
 * Turns an HTML string into a flat list of Option entries on a cached thread pool and hands the
 * list to the callback on that worker thread. Each parse walks the body depth-first. Text nodes
 * become text entries, and each cnn-image element becomes an image entry numbered in order of
 * appearance, starting at 0 for each call.
 */
package app.html;

import android.text.TextUtils;

import app.model.Option;
import app.util2.CollectionUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;
import org.jsoup.nodes.Node;

public class HtmlParser {

    private static ExecutorService executor = Executors.newCachedThreadPool();

    public interface ParseCallback {
        void onParsed(List<Option> result);
    }

    public static void parseAsync(String html, ParseCallback callback) {
        executor.execute(new HtmlParseTask(html, callback));
    }

    private static class HtmlParseTask implements Runnable {

        private String html;
        private ParseCallback callback;
        private int imageCount = 0;

        public HtmlParseTask(String html, ParseCallback callback) {
            this.html = html;
            this.callback = callback;
        }

        /**
         * Each element child is re-parsed on its own, and the element at index 1 of
         * body().getAllElements() is taken, since index 0 is the body itself. Example:
         * <p>Hi<cnn-image></cnn-image>there</p> yields Option(0,"Hi"), Option(1,0),
         * Option(0,"there").
         */
        public void parseElements(List<Option> result, Element e) {
            List<Node> childNodes = e.childNodes();
            if (CollectionUtils.isNotEmpty(childNodes)) {
                for (int index = 0; index < childNodes.size(); index++) {
                    String nodeHtml = childNodes.get(index).outerHtml().trim();

                    if (!TextUtils.isEmpty(nodeHtml)) {
                        if (nodeHtml.startsWith("<") && nodeHtml.endsWith(">")) {
                            try {
                                Element element = Jsoup.parse(nodeHtml).body().getAllElements().get(1);
                                if (element.tagName().equalsIgnoreCase("cnn-image")) {
                                    result.add(new Option(1, imageCount));
                                    imageCount++;
                                } else {
                                    parseElements(result, element);
                                }
                            } catch (Exception ve) {
                                ve.printStackTrace();
                            }
                        } else {
                            // Entity texts and the literal XC are removed; a node left empty after
                            // removal adds nothing.
                            String handledHtml = nodeHtml.replaceAll("&lt;|&nbsp;|&amp;|&gt;|XC", "");
                            if (!TextUtils.isEmpty(handledHtml)) {
                                result.add(new Option(0, handledHtml));
                            }
                        }
                    }
                }
            }
        }

        @Override
        public void run() {
            Element el;
            List<Option> result = new ArrayList<>();
            try {
                el = Jsoup.parse(this.html).body();
                this.parseElements(result, el);
            } catch (Exception ve) {
                ve.printStackTrace();
            }


            ParseCallback callback = HtmlParser.HtmlParseTask.this.callback;
            if (callback != null) {
                callback.onParsed(result);
            }
        }
    }
}
