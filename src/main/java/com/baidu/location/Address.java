/*
 * Collects address parts through a chainable Builder and freezes them into an Address whose public
 * final fields can't change afterwards. Each setter stores one part. build() then derives
 * fullAddress by joining some of the parts with no separators before copying everything into the
 * private constructor. City, town and landmark are stored but never joined into fullAddress.
 */
package com.baidu.location;

/**
 * Immutable snapshot of an address; instances come only from Builder.build().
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
     * Copies each builder field by reference, so setter calls made on the same builder after
     * build() do not alter an Address already returned.
     */
    private Address(Builder builder) {
        this.province = builder.province;
        this.city = builder.city;
        this.district = builder.district;
        this.county = builder.county;
        this.town = builder.town;
        this.street = builder.street;
        this.building = builder.building;
        this.detail = builder.detail;
        this.fullAddress = builder.fullAddress;
        this.landmark = builder.landmark;
        this.roomNumber = builder.roomNumber;
    }

    /**
     * Every field starts as null, meaning the part is absent. Each setter returns this so calls
     * can be chained before build().
     */
    public static class Builder {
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

        public Builder setDetail(String detail) {
            this.detail = detail;
            return this;
        }

        public Builder setCity(String city) {
            this.city = city;
            return this;
        }

        public Builder setRoomNumber(String roomNumber) {
            this.roomNumber = roomNumber;
            return this;
        }

        public Builder setLandmark(String landmark) {
            this.landmark = landmark;
            return this;
        }

        public Builder setBuilding(String building) {
            this.building = building;
            return this;
        }

        public Builder setCounty(String county) {
            this.county = county;
            return this;
        }

        public Builder setStreet(String street) {
            this.street = street;
            return this;
        }

        public Builder setDistrict(String district) {
            this.district = district;
            return this;
        }

        public Builder setProvince(String province) {
            this.province = province;
            return this;
        }

        /**
         * Appends province, district, county, street, roomNumber and building, then detail, in
         * that order, skipping null parts and some repeats. Calling build() twice on one builder
         * recomputes fullAddress from the current fields.
         */
        public Address build() {
            StringBuffer sb = new StringBuffer();
            if(province != null) {
                sb.append(province);
            }
            if(district != null) {
                sb.append(district);
            }
            // County is added only when a district exists and differs from it. For example,
            // district "A" with county "A" appends just "A" once.
            if(district != null && county != null && !(district.equals(county))) {
                	sb.append(county);
            }
            // Street is dropped only when it equals county. This check applies even if county
            // itself was not appended because district was null. With county null, a non-null
            // street is always appended.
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
            
            // With no parts appended, fullAddress keeps its current value, which is null on a
            // fresh builder.
            if(sb.length() > 0) {
                fullAddress = sb.toString();
            }
            
            return new Address(this);
        }

        public Builder setTown(String town) {
            this.town = town;
            return this;
        }
    }
}
