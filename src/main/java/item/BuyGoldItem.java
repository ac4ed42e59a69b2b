package item;

/**
 * One gold package of BuyingGoldActivity: price, shown price, discount text, gold amount and
 * whether it is the chosen one.
 */
public class BuyGoldItem {
    private String rmb;
    private String rmbshow;
    private String per;
    private String jb;
    private boolean selected;

    public BuyGoldItem(String rmb, String rmbshow, String per, String jb, boolean selected) {
        this.rmb = rmb;
        this.rmbshow = rmbshow;
        this.per = per;
        this.jb = jb;
        this.selected = selected;
    }

    public String getRmb() { return rmb; }
    public String getRmbshow() { return rmbshow; }
    public String getPer() { return per; }
    public String getJb() { return jb; }
    public boolean isSelected() { return selected; }
    public void setSelected(boolean selected) { this.selected = selected; }
}
