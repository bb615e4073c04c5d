package appevent;
//SKEL


public class DeviceInfoEvent {

}
