// Stand-in for the PayU core SDK, in.payu:payu-sdk (the one version Maven Central serves, 5.4.0,
// lacks the offer, quick-pay and ads classes the copies in src/main/java/com/payu use): the branch an IFSC code names.
package com.payu.india.Model;

public class IFSCCodeDetails {
    private String bank;
    private String city;
    private String ifsc;
    private String micr;
    private String state;
    private String branch;
    private String office;
    private String address;
    private String contact;
    private String district;

    public void setBank(String bank) {
        this.bank = bank;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setIfsc(String ifsc) {
        this.ifsc = ifsc;
    }

    public void setMicr(String micr) {
        this.micr = micr;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setBranch(String branch) {
        this.branch = branch;
    }

    public void setOffice(String office) {
        this.office = office;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public void setDistrict(String district) {
        this.district = district;
    }
}
