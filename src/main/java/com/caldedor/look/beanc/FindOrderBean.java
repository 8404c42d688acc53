/*
 * Wraps one OrderBean in an outer holder, so reading any order value goes through getOrder, which
 * returns null until setOrder is called. OrderBean is a flat record of an order's ids, prices,
 * status codes, payment and VIP details, device identifiers and timestamps, with a getter and
 * setter per field and no logic. Values are stored exactly as set: integer codes are not checked
 * against any range, time fields stay as strings, and fields typed Object accept any value.
 */
package com.caldedor.look.beanc;

public class FindOrderBean {

    private OrderBean order;

    public OrderBean getOrder() {
        return order;
    }

    public void setOrder(OrderBean order) {
        this.order = order;
    }

    /**
     * Static nested, so it can be created without an enclosing FindOrderBean.
     */
    public static class OrderBean {

        /**
         * Identifier fields are int, so an unset id, uid, cid, plan_id or pay_config_id reads as 0
         * and looks the same as a real 0.
         */
        private int id;
        private int uid;
        private String order_no;
        private String phone_num;
        private int vip_level;
        /**
         * pay, order_type, order_status, pay_type, login_type and vip_level are bare int codes,
         * and this class has no constants or checks for their values.
         */
        private int pay;
        private int order_type;
        /**
         * Prices are int, so they hold whole numbers only; a price with a fractional part cannot
         * be represented here, and an unset price reads as 0.
         */
        private int order_price;
        private int refund_price;
        private int order_status;
        private String pay_no;
        private int pay_type;
        /**
         * Time fields are kept as strings with no parsing, so ordering them or doing date
         * arithmetic needs a parse step with the matching format.
         */
        private String pay_time;
        private int login_type;
        private String vip_start;
        private String vip_end;
        private int action_uid;
        /**
         * Object-typed fields carry no type information: a caller must check the runtime type with
         * instanceof before casting, or a wrong cast throws ClassCastException; null is accepted.
         */
        private Object action_time;
        private Object remark;
        /**
         * is_trial and is_level are int flags rather than booleans, so a value of 2 passes a != 0
         * test but fails an == 1 test.
         */
        private int is_trial;
        private Object ifda;
        /**
         * imei, android_id, oaid and mac are Object like ifda, so the same instanceof check
         * applies before using any of them as a string.
         */
        private Object imei;
        private Object android_id;
        private Object oaid;
        private Object mac;
        private int is_level;
        private String created_at;
        private String updated_at;
        private Object img;
        private Object hume_channel;
        /**
         * product_num is a String while most other numbering fields are int, so it must be parsed
         * before any numeric use.
         */
        private String product_num;
        private Object version_no;
        private Object device_id;
        private int cid;
        private int plan_id;
        private int pay_config_id;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        /**
         * The getters and setters come in a different order from the field list, but each one
         * still reads or writes only its own same-named field.
         */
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
         * device_id and version_no are Object like the other loosely typed fields, so callers must
         * check their runtime type.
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
         * vip_level is an int here, while SubOrderBean keeps a field of the same name as a String,
         * so values moved between the two need conversion.
         */
        public int getVip_level() {
            return vip_level;
        }

        public void setVip_level(int vip_level) {
            this.vip_level = vip_level;
        }

        /**
         * vip_start and vip_end are stored as independent strings, and nothing here checks that
         * the start comes before the end.
         */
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
