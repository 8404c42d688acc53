/*
 * Holds one box entry's level, required level, type and index, its amount, points, shortfall and
 * balance figures, and two flags, with no logic linking them. points_diff and is_unlock are stored
 * as given and are never computed here from level or points.
 */
package com.caldedor.look.beanc;

    public class BoxUseBean {

        private int level;
        private int level_need;
        private int type;
        private int index;
        /**
         * These amounts are float, so decimal values are approximate: 0.1f is stored as about
         * 0.10000000149, and repeated addition drifts, so rounding is needed before display or
         * comparison.
         */
        private float withdrawal_amount;
        private float points;//金币
        private float points_diff;//差额
        private float balance;//余额
        /**
         * Both flags default to false, and nothing here keeps is_unlock consistent with level
         * against level_need.
         */
        private boolean is_unlock;
        private boolean is_receive;



        public int getLevel() {
            return level;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public int getLevel_need() {
            return level_need;
        }

        public void setLevel_need(int level_need) {
            this.level_need = level_need;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getIndex() {
            return index;
        }

        public void setIndex(int index) {
            this.index = index;
        }

        public float getWithdrawal_amount() {
            return withdrawal_amount;
        }

        public void setWithdrawal_amount(float withdrawal_amount) {
            this.withdrawal_amount = withdrawal_amount;
        }

        public float getPoints() {
            return points;
        }

        public void setPoints(float points) {
            this.points = points;
        }

        public float getPoints_diff() {
            return points_diff;
        }

        public void setPoints_diff(float points_diff) {
            this.points_diff = points_diff;
        }

        public float getBalance() {
            return balance;
        }

        public void setBalance(float balance) {
            this.balance = balance;
        }


        /**
         * Named isIs_unlock by the JavaBeans is-prefix rule applied to the field is_unlock.
         */
        public boolean isIs_unlock() {
            return is_unlock;
        }

        public void setIs_unlock(boolean is_unlock) {
            this.is_unlock = is_unlock;
        }

        public boolean isIs_receive() {
            return is_receive;
        }

        public void setIs_receive(boolean is_receive) {
            this.is_receive = is_receive;
        }
    }
