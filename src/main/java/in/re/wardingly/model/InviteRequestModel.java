/*
 * Holds three strings, invite_code, admin_provide_code_status and request_ticket, each behind a
 * plain getter and setter. It has no constructor of its own, so every field starts null, and
 * nothing here checks or converts the values.
 */
package in.re.wardingly.model;

public class InviteRequestModel {

    private  String invite_code;
    private String admin_provide_code_status;
    private String request_ticket;

    public String getInvite_code() {
        return invite_code;
    }

    public void setInvite_code(String invite_code) {
        this.invite_code = invite_code;
    }

    public String getAdmin_provide_code_status() {
        return admin_provide_code_status;
    }

    public void setAdmin_provide_code_status(String admin_provide_code_status) {
        this.admin_provide_code_status = admin_provide_code_status;
    }

    public String getRequest_ticket() {
        return request_ticket;
    }

    public void setRequest_ticket(String request_ticket) {
        this.request_ticket = request_ticket;
    }
}
