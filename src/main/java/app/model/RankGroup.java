/*
 * One page of ranked items with its title, page number, page size and total count.
 */
package app.model;

import java.util.List;

public class RankGroup {

    public String title;

    public int page;

    public int size;

    public int total;

    public List<RankItem> items;
}
