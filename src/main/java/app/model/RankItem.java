/*
 * One ranking entry: code, name, logo, description, url and an int score.
 */
package app.model;

public class RankItem {

    public String code;

    public String name;

    public String logo;

    public String description;

    public String url;

    public int score;
}
