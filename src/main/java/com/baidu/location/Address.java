package com.baidu.location;

/**
 * Immutable snapshot of an address; instances come only from TimeEventListener.build().
 */
public final class Address {
    public final String province;

    public final String city;

    public final String district;

    public final String county;

    public final String town;

    public final String street;

    public final String building;

    public final String detail;

    public final String fullAddress;

    public final String landmark;

    public final String roomNumber;

    /**
     * Copies every field from the builder, so later setter calls on that builder leave this
     * instance unchanged.
     */
    private Address(TimeEventListener timeEventListener) {
        this.province = timeEventListener.province;
        this.city = timeEventListener.city;
        this.district = timeEventListener.district;
        this.county = timeEventListener.county;
        this.town = timeEventListener.town;
        this.street = timeEventListener.street;
        this.building = timeEventListener.building;
        this.detail = timeEventListener.detail;
        this.fullAddress = timeEventListener.fullAddress;
        this.landmark = timeEventListener.landmark;
        this.roomNumber = timeEventListener.roomNumber;
    }

    public static class TimeEventListener {
    	private static final String BEIJING = "北京";
    	private static final String CHONGQING = "重庆";
    	private static final String TIANJIN = "天津";
    	private static final String SHANGHAI = "上海";
    	
        private String province = null;

        private String city = null;

        private String district = null;

        private String county = null;

        private String town = null;

        private String street = null;

        private String building = null;

        private String detail = null;

        private String fullAddress = null;

        private String landmark = null;

        private String roomNumber = null;

        public TimeEventListener setDetail(String detail) {
            this.detail = detail;
            return this;
        }

        public TimeEventListener setCity(String city) {
            this.city = city;
            return this;
        }

        public TimeEventListener setRoomNumber(String roomNumber) {
            this.roomNumber = roomNumber;
            return this;
        }

        public TimeEventListener setLandmark(String landmark) {
            this.landmark = landmark;
            return this;
        }

        public TimeEventListener setBuilding(String building) {
            this.building = building;
            return this;
        }

        public TimeEventListener setCounty(String county) {
            this.county = county;
            return this;
        }

        public TimeEventListener setStreet(String street) {
            this.street = street;
            return this;
        }

        public TimeEventListener setDistrict(String district) {
            this.district = district;
            return this;
        }

        public TimeEventListener setProvince(String province) {
            this.province = province;
            return this;
        }

        /**
         * Joins the set parts in this order: province, district, county, street, roomNumber,
         * building, detail. City, town and landmark are left out. For example, province "P",
         * district "D", county "D" and street "S" give "PDS".
         */
        public Address build() {
            StringBuffer sb = new StringBuffer();
            if(province != null) {
                sb.append(province);
            }
            if(district != null) {
                sb.append(district);
            }
            // County is appended only when a district is set and differs from it; with no
            // district, county is dropped.
            if(district != null && county != null && !(district.equals(county))) {
                	sb.append(county);
            }
            // Street is skipped when it repeats the county.
            if(street != null && county != null) {
            	if(!(county.equals(street))) {
            		sb.append(street);
            	}
            } else if (street != null) {
            	sb.append(street);
            }
            if(roomNumber != null) {
                sb.append(roomNumber);
            }
            if(building != null) {
                sb.append(building);
            }
            if(detail != null) {
                sb.append(detail);
            }
            
            // With no parts set, fullAddress keeps its earlier value, which is null on a first
            // build.
            if(sb.length() > 0) {
                fullAddress = sb.toString();
            }
            
            return new Address(this);
        }

        public TimeEventListener setTown(String town) {
            this.town = town;
            return this;
        }
    }
}
