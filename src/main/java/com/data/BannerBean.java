/*
 * Holds one display entry's data as plain mutable state: each private field has a getter that
 * returns it and a setter that overwrites it, with no checks, conversion or cross-field logic.
 * Every field stays at the Java default, 0 or null, until its setter runs. Fields typed Object
 * accept any value, including null, and are returned exactly as stored, so readers must test the
 * runtime type before casting.
 */
package com.data;

public class BannerBean {
    /**
     * Flag-like fields such as this one, is_vip, is_show and is_rank are plain ints, so any int
     * value can be stored and read back; nothing limits them to 0 and 1.
     */
    private int is_svip;
    private String pop_img;
    private String banner_img;
    private int id;
    /**
     * Like the rest, a, b, c, e and d are stored and returned unchanged; the class attaches no
     * range or relation to them.
     */
    private int a;
    private int b;
    private int c;
    private String d;
    private int e;
    private String coverImage;
    /**
     * Being an int, this cannot hold values above 2147483647; update_time, by contrast, is an
     * Object and keeps whatever type it was given.
     */
    private int createTime;
    private String desc;
    /**
     * Nothing ties this to total: index 5 with total 3 is stored as is, so callers that need
     * 1..total must check it themselves.
     */
    private int index;//第几集
    private String scriptAuthor;
    private String scriptName;
    private int status;
    private String title;
    private int total;//总集数
    private int type_id;
    private int from_type;
    private Object update_time;
    private Object sort;
    private int is_vip;
    private int is_show;
    /**
     * show_total is a separate field from total; setting either leaves the other unchanged.
     */
    private int show_total;
    private Object sort_vip;
    /**
     * is_recommend and is_banner are Object while is_vip and is_show are int, so the two groups
     * cannot be read the same way without a cast.
     */
    private Object is_recommend;
    private Object is_banner;
    private int is_rank;
    private Object rank_sort;
    private Object banner_sort;
    /**
     * type and type_id are independent; neither is derived from or updated with the other.
     */
    private String type;

    public int getIs_svip() {
        return is_svip;
    }

    /**
     * Setters overwrite without validation, so calling one twice keeps only the last value.
     */
    public void setIs_svip(int is_svip) {
        this.is_svip = is_svip;
    }

    public String getPop_img() {
        return pop_img;
    }

    public void setPop_img(String pop_img) {
        this.pop_img = pop_img;
    }

    public String getBanner_img() {
        return banner_img;
    }

    public void setBanner_img(String banner_img) {
        this.banner_img = banner_img;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getA() {
        return a;
    }

    public void setA(int a) {
        this.a = a;
    }

    public int getB() {
        return b;
    }

    public void setB(int b) {
        this.b = b;
    }

    public int getC() {
        return c;
    }

    public void setC(int c) {
        this.c = c;
    }

    public String getD() {
        return d;
    }

    public void setD(String d) {
        this.d = d;
    }

    public int getE() {
        return e;
    }

    public void setE(int e) {
        this.e = e;
    }

    public String getCoverImage() {
        return coverImage;
    }

    public void setCoverImage(String coverImage) {
        this.coverImage = coverImage;
    }

    public int getCreateTime() {
        return createTime;
    }

    public void setCreateTime(int createTime) {
        this.createTime = createTime;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getScriptAuthor() {
        return scriptAuthor;
    }

    public void setScriptAuthor(String scriptAuthor) {
        this.scriptAuthor = scriptAuthor;
    }

    public String getScriptName() {
        return scriptName;
    }

    public void setScriptName(String scriptName) {
        this.scriptName = scriptName;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getType_id() {
        return type_id;
    }

    public void setType_id(int type_id) {
        this.type_id = type_id;
    }

    public int getFrom_type() {
        return from_type;
    }

    public void setFrom_type(int from_type) {
        this.from_type = from_type;
    }

    /**
     * Returns the stored Object itself; casting it to the wrong type throws ClassCastException at
     * the caller.
     */
    public Object getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(Object update_time) {
        this.update_time = update_time;
    }

    public Object getSort() {
        return sort;
    }

    public void setSort(Object sort) {
        this.sort = sort;
    }

    public int getIs_vip() {
        return is_vip;
    }

    public void setIs_vip(int is_vip) {
        this.is_vip = is_vip;
    }

    public int getIs_show() {
        return is_show;
    }

    public void setIs_show(int is_show) {
        this.is_show = is_show;
    }

    public int getShow_total() {
        return show_total;
    }

    public void setShow_total(int show_total) {
        this.show_total = show_total;
    }

    public Object getSort_vip() {
        return sort_vip;
    }

    public void setSort_vip(Object sort_vip) {
        this.sort_vip = sort_vip;
    }

    public Object getIs_recommend() {
        return is_recommend;
    }

    public void setIs_recommend(Object is_recommend) {
        this.is_recommend = is_recommend;
    }

    public Object getIs_banner() {
        return is_banner;
    }

    public void setIs_banner(Object is_banner) {
        this.is_banner = is_banner;
    }

    public int getIs_rank() {
        return is_rank;
    }

    public void setIs_rank(int is_rank) {
        this.is_rank = is_rank;
    }

    public Object getRank_sort() {
        return rank_sort;
    }

    public void setRank_sort(Object rank_sort) {
        this.rank_sort = rank_sort;
    }

    public Object getBanner_sort() {
        return banner_sort;
    }

    public void setBanner_sort(Object banner_sort) {
        this.banner_sort = banner_sort;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
