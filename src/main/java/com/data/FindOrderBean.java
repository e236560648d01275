/*
 * Wraps a single order record: the outer class only holds one nested OrderBean, and callers reach
 * order data through getOrder() before reading any field. OrderBean is a flat mutable holder with
 * a getter and setter per field, no validation and no derived values, so unset fields stay 0 or
 * null. Prices are ints and most times are Strings, so any arithmetic on amounts or parsing of
 * dates happens in calling code. Several identifier and audit fields are typed Object and are
 * returned exactly as set.
 */
package com.data;

public class FindOrderBean {

    /**
     * Starts null, and getOrder returns null until setOrder is called, so callers must check
     * before reading order fields.
     */
    private OrderBean order;

    public OrderBean getOrder() {
        return order;
    }

    public void setOrder(OrderBean order) {
        this.order = order;
    }

    /**
     * Static nested, so an OrderBean can be created and passed around without any outer
     * FindOrderBean instance.
     */
    public static class OrderBean {

        private int id;
        private int uid;
        private String phone_num;
        private String order_no;
        private int order_type;
        /**
         * order_price and refund_price are ints with no unit stated in this code; nothing requires
         * refund_price to stay at or below order_price, so a refund of 500 on a price of 300 is
         * stored as given.
         */
        private int order_price;
        private int refund_price;
        /**
         * order_status, order_type, pay_type and login_type are bare ints; no set of allowed
         * values is enforced here.
         */
        private int order_status;
        private String pay_no;
        private int pay_type;
        /**
         * pay_time, vip_start, vip_end, created_at and updated_at are kept as given; nothing
         * checks their format or that vip_start comes before vip_end.
         */
        private String pay_time;
        private int login_type;
        private int vip_level;
        private String vip_start;
        private String vip_end;
        private int action_uid;
        /**
         * Unlike the String times above, action_time is an Object, so it may come back as any type
         * or as null.
         */
        private Object action_time;
        private Object remark;
        private int is_trial;
        /**
         * These identifier fields, along with device_id and version_no, are typed Object and
         * returned as stored with no conversion to String.
         */
        private Object ifda;
        private Object imei;
        private Object android_id;
        private Object oaid;
        private Object mac;
        private int is_level;
        private String created_at;
        private String updated_at;
        private Object img;
        /**
         * product_num is a String while cid, plan_id and pay_config_id are ints; the class keeps
         * no link between any of them.
         */
        private String product_num;
        private Object device_id;
        /**
         * pay is separate from pay_type and pay_no; setting one leaves the others unchanged.
         */
        private int pay;
        private Object version_no;
        private int cid;
        private int plan_id;
        private int pay_config_id;
        private Object hume_channel;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getProduct_num() {
            return product_num;
        }

        public void setProduct_num(String product_num) {
            this.product_num = product_num;
        }

        public int getPay() {
            return pay;
        }

        public void setPay(int pay) {
            this.pay = pay;
        }

        /**
         * Returns Object, so a caller that needs a String must check instanceof before casting.
         */
        public Object getDevice_id() {
            return device_id;
        }

        public void setDevice_id(Object device_id) {
            this.device_id = device_id;
        }

        public Object getVersion_no() {
            return version_no;
        }

        public void setVersion_no(Object version_no) {
            this.version_no = version_no;
        }

        public int getCid() {
            return cid;
        }

        public void setCid(int cid) {
            this.cid = cid;
        }

        public int getPlan_id() {
            return plan_id;
        }

        public void setPlan_id(int plan_id) {
            this.plan_id = plan_id;
        }

        public int getPay_config_id() {
            return pay_config_id;
        }

        public void setPay_config_id(int pay_config_id) {
            this.pay_config_id = pay_config_id;
        }

        public int getUid() {
            return uid;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }

        public String getPhone_num() {
            return phone_num;
        }

        public void setPhone_num(String phone_num) {
            this.phone_num = phone_num;
        }

        /**
         * order_no and pay_no are separate Strings; nothing keeps them consistent.
         */
        public String getOrder_no() {
            return order_no;
        }

        public void setOrder_no(String order_no) {
            this.order_no = order_no;
        }

        public int getOrder_type() {
            return order_type;
        }

        public void setOrder_type(int order_type) {
            this.order_type = order_type;
        }

        public int getOrder_price() {
            return order_price;
        }

        public void setOrder_price(int order_price) {
            this.order_price = order_price;
        }

        public int getRefund_price() {
            return refund_price;
        }

        public void setRefund_price(int refund_price) {
            this.refund_price = refund_price;
        }

        public int getOrder_status() {
            return order_status;
        }

        public void setOrder_status(int order_status) {
            this.order_status = order_status;
        }

        public String getPay_no() {
            return pay_no;
        }

        public void setPay_no(String pay_no) {
            this.pay_no = pay_no;
        }

        public int getPay_type() {
            return pay_type;
        }

        public void setPay_type(int pay_type) {
            this.pay_type = pay_type;
        }

        public String getPay_time() {
            return pay_time;
        }

        public void setPay_time(String pay_time) {
            this.pay_time = pay_time;
        }

        public int getLogin_type() {
            return login_type;
        }

        public void setLogin_type(int login_type) {
            this.login_type = login_type;
        }

        /**
         * Stored as an int here, whereas SubOrderBean keeps vip_level as a String, so moving
         * values between them needs conversion.
         */
        public int getVip_level() {
            return vip_level;
        }

        public void setVip_level(int vip_level) {
            this.vip_level = vip_level;
        }

        public String getVip_start() {
            return vip_start;
        }

        public void setVip_start(String vip_start) {
            this.vip_start = vip_start;
        }

        public String getVip_end() {
            return vip_end;
        }

        public void setVip_end(String vip_end) {
            this.vip_end = vip_end;
        }

        public int getAction_uid() {
            return action_uid;
        }

        public void setAction_uid(int action_uid) {
            this.action_uid = action_uid;
        }

        public Object getAction_time() {
            return action_time;
        }

        public void setAction_time(Object action_time) {
            this.action_time = action_time;
        }

        public Object getRemark() {
            return remark;
        }

        public void setRemark(Object remark) {
            this.remark = remark;
        }

        public int getIs_trial() {
            return is_trial;
        }

        public void setIs_trial(int is_trial) {
            this.is_trial = is_trial;
        }

        public Object getIfda() {
            return ifda;
        }

        public void setIfda(Object ifda) {
            this.ifda = ifda;
        }

        public Object getImei() {
            return imei;
        }

        public void setImei(Object imei) {
            this.imei = imei;
        }

        public Object getAndroid_id() {
            return android_id;
        }

        public void setAndroid_id(Object android_id) {
            this.android_id = android_id;
        }

        public Object getOaid() {
            return oaid;
        }

        public void setOaid(Object oaid) {
            this.oaid = oaid;
        }

        public Object getMac() {
            return mac;
        }

        public void setMac(Object mac) {
            this.mac = mac;
        }

        public int getIs_level() {
            return is_level;
        }

        public void setIs_level(int is_level) {
            this.is_level = is_level;
        }

        public String getCreated_at() {
            return created_at;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public String getUpdated_at() {
            return updated_at;
        }

        public void setUpdated_at(String updated_at) {
            this.updated_at = updated_at;
        }

        public Object getImg() {
            return img;
        }

        public void setImg(Object img) {
            this.img = img;
        }

        public Object getHume_channel() {
            return hume_channel;
        }

        public void setHume_channel(Object hume_channel) {
            this.hume_channel = hume_channel;
        }
    }
}
