package com.sylevo.net.data;

import java.io.Serializable;

/**
 * One co-buy scheme of the co-buy hall.
 */
public class BuyTogetherItem implements Serializable {
}
