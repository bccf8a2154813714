package app.model;

/**
 * 基本类型的 item
 */
public class BaseItem {
}
