package phone;


public class CallHelper {

}
