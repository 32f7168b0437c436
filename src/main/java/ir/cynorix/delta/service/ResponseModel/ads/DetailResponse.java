/*
 * Gathers an ad's detail reply into a success flag, a message and a row of result sections, each
 * bound by @SerializedName to its own JSON key. Several sections share a type: ResultOneItem for
 * resultOneA and resultTwoA; ValueItem for resultOneA1, resultTwo and resultSix; ResultTwoItem for
 * resultFour and resultFive. resultZeroB is a list of DetailAdsItem. Every section has a plain
 * getter and setter, so callers read the parts they need once Gson has filled the object.
 */
package ir.cynorix.delta.service.ResponseModel.ads;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class DetailResponse {

    @SerializedName("success")
    private boolean success;
    @SerializedName("message")
    private String message;

    /**
     * Any section whose key is absent from the JSON stays null, so each getter's result needs a
     * null check before use.
     */
    @SerializedName("resultZeroA")
    private ResultZeroA resultZeroA;

    /**
     * The getter returns this stored ArrayList itself, so a caller's edits change this response.
     */
    @SerializedName("resultZeroB")
    private ArrayList<DetailAdsItem> resultZeroB;

    @SerializedName("resultOneA")
    private ResultOneItem resultOneA;

    /**
     * Each key must match the JSON exactly, including the suffix in resultOneA1 and the lone
     * resultTwo beside resultTwoA; Gson skips unmatched keys without error and leaves the field
     * null.
     */
    @SerializedName("resultOneA1")
    private ValueItem resultOneA1;

    @SerializedName("resultOneB")
    private ResultOneB resultOneB;
    @SerializedName("resultTwoA")
    private ResultOneItem resultTwoA;
    @SerializedName("resultTwo")
    private ValueItem resultTwo;
    @SerializedName("resultThree")
    private ResultThreeItem resultThree;
    /**
     * resultFour and resultFive have the same ResultTwoItem shape and differ only in which key
     * fills them.
     */
    @SerializedName("resultFour")
    private ResultTwoItem resultFour;
    @SerializedName("resultFive")
    private ResultTwoItem resultFive;
    @SerializedName("resultSix")
    private ValueItem resultSix;
    @SerializedName("resultSeven")
    private ResultSevenItem resultSeven;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public ResultZeroA getResultZeroA() {
        return resultZeroA;
    }

    public ArrayList<DetailAdsItem> getResultZeroB() {
        return resultZeroB;
    }

    public ResultOneItem getResultOneA() {
        return resultOneA;
    }

    public ValueItem getResultOneA1() {
        return resultOneA1;
    }

    public ResultOneB getResultOneB() {
        return resultOneB;
    }

    public ResultOneItem getResultTwoA() {
        return resultTwoA;
    }

    public ValueItem getResultTwo() {
        return resultTwo;
    }

    public ResultThreeItem getResultThree() {
        return resultThree;
    }

    public ResultTwoItem getResultFour() {
        return resultFour;
    }

    public ResultTwoItem getResultFive() {
        return resultFive;
    }

    public ValueItem getResultSix() {
        return resultSix;
    }

    public ResultSevenItem getResultSeven() {
        return resultSeven;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResultZeroA(ResultZeroA resultZeroA) {
        this.resultZeroA = resultZeroA;
    }

    public void setResultZeroB(ArrayList<DetailAdsItem> resultZeroB) {
        this.resultZeroB = resultZeroB;
    }

    public void setResultOneA(ResultOneItem resultOneA) {
        this.resultOneA = resultOneA;
    }

    public void setResultOneA1(ValueItem resultOneA1) {
        this.resultOneA1 = resultOneA1;
    }

    public void setResultOneB(ResultOneB resultOneB) {
        this.resultOneB = resultOneB;
    }

    public void setResultTwoA(ResultOneItem resultTwoA) {
        this.resultTwoA = resultTwoA;
    }

    public void setResultTwo(ValueItem resultTwo) {
        this.resultTwo = resultTwo;
    }

    public void setResultThree(ResultThreeItem resultThree) {
        this.resultThree = resultThree;
    }

    public void setResultFour(ResultTwoItem resultFour) {
        this.resultFour = resultFour;
    }

    public void setResultFive(ResultTwoItem resultFive) {
        this.resultFive = resultFive;
    }

    public void setResultSix(ValueItem resultSix) {
        this.resultSix = resultSix;
    }

    public void setResultSeven(ResultSevenItem resultSeven) {
        this.resultSeven = resultSeven;
    }
}
