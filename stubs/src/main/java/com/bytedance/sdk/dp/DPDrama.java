// Stand-in for the drama-content SDK's drama: the fields the app reads and sets.
package com.bytedance.sdk.dp;

public class DPDrama {
    public long id;
    public String title;
    public String coverImage;
    public int status;
    public int total;
    public int index;
    public String type;
    public String desc;
    public String scriptName;
    public String scriptAuthor;
    public int createTime;
}
