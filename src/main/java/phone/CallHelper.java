package phone;
//SKEL


public class CallHelper {

}
