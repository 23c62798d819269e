/*
 * Holds a three-level region tree: a province holds its cities, each city holds its areas, and
 * each level carries a name and a code. Every level overrides toString to return only the name. A
 * picker fed these objects therefore shows names, while the selected object still yields its code.
 * The lists are null until set, and toString returns null when name is unset.
 */
package com.ixrotra.bowl.business.model;

import java.util.List;

/**
 * A province of assets/ProvinceData.json, with its cities and their areas.
 */
public class ProvinceBean {

    private String name;
    private String code;
    /**
     * Null when absent, so walk it with a null check before reading any city.
     */
    private List<CitylistBean> citylist;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public List<CitylistBean> getCitylist() {
        return citylist;
    }

    public void setCitylist(List<CitylistBean> citylist) {
        this.citylist = citylist;
    }

    /**
     * The picker shows the name.
     */
    @Override
    public String toString() {
        return name;
    }

    public static class CitylistBean {

        private String name;
        /**
         * The picker shows only the name, so a caller takes the code from the selected object
         * itself.
         */
        private String code;
        /**
         * Areas of this city; null when absent, like citylist one level up.
         */
        private List<ArealistBean> arealist;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public List<ArealistBean> getArealist() {
            return arealist;
        }

        public void setArealist(List<ArealistBean> arealist) {
            this.arealist = arealist;
        }

        /**
         * The picker shows the name.
         */
        @Override
        public String toString() {
            return name;
        }

        public static class ArealistBean {

            private String name;
            private String code;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }

            /**
             * The picker shows the name.
             */
            @Override
            public String toString() {
                return name;
            }
        }
    }
}
