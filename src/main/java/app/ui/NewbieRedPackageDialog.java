package app.ui;


public class NewbieRedPackageDialog {

}
