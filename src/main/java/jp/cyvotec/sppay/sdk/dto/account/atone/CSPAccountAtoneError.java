/*
 * Holds an error answer from the external payment service: a name, a message and a list of detail
 * entries. Each detail holds a code and lists of messages and parameters. Every field starts null.
 * The getters return the stored lists themselves, so changes made through a returned list show in
 * the object.
 */
package jp.cyvotec.sppay.sdk.dto.account.atone;

import java.util.ArrayList;

/**
 * atoneから返されたエラー情報
 */
public class CSPAccountAtoneError {

    private String name = null;

    private String message = null;

    /**
     * This starts null, so callers must check for null as well as for an empty list.
     */
    private ArrayList<CSPAccountAtoneErrorDetail> errors = null;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public ArrayList<CSPAccountAtoneErrorDetail> getErrors() {
        return errors;
    }

    public void setErrors(ArrayList<CSPAccountAtoneErrorDetail> errors) {
        this.errors = errors;
    }

    /**
     * エラー明細
     */
    public static class CSPAccountAtoneErrorDetail {

        private String code = null;

        private ArrayList<String> messages = null;

        private ArrayList<String> params = null;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public ArrayList<String> getMessages() {
            return messages;
        }

        public void setMessages(ArrayList<String> messages) {
            this.messages = messages;
        }

        public ArrayList<String> getParams() {
            return params;
        }

        public void setParams(ArrayList<String> params) {
            this.params = params;
        }
    }
}
