/*
 * Holds one item's id, deposit id, photo address, title, description, price and ejare value, the
 * last six as strings. The two constructors differ only in whether id is given, and every field
 * has its own getter and setter.
 */
package ir.cynorix.delta.retrofit.reqobject;

public class LikeReq {

    int id;
    String depositId;
    String photoAddress;
    String title;
    String desc;
    /**
     * price is a String, stored exactly as passed with no numeric parsing.
     */
    String price;
    String ejare;

    public LikeReq(int id, String depositId, String photoAddress, String title, String desc, String price, String ejare) {
        this.id = id;
        this.depositId = depositId;
        this.photoAddress = photoAddress;
        this.title = title;
        this.desc = desc;
        this.price = price;
        this.ejare = ejare;
    }

    /**
     * Without an id argument, id stays at its default 0, so getId returns 0 for objects built this
     * way until setId is called.
     */
    public LikeReq(String depositId, String photoAddress, String title, String desc, String price, String ejare) {
        this.depositId = depositId;
        this.photoAddress = photoAddress;
        this.title = title;
        this.desc = desc;
        this.price = price;
        this.ejare = ejare;
    }

    public String getDepositId() {
        return depositId;
    }

    public String getDesc() {
        return desc;
    }

    public String getEjare() {
        return ejare;
    }

    public int getId() {
        return id;
    }

    public String getPhotoAddress() {
        return photoAddress;
    }

    public String getPrice() {
        return price;
    }

    public String getTitle() {
        return title;
    }

    public void setDepositId(String depositId) {
        this.depositId = depositId;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setEjare(String ejare) {
        this.ejare = ejare;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPhotoAddress(String photoAddress) {
        this.photoAddress = photoAddress;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
