package payment.model;

/**
 * Card brands known to the payment model.
 */
public enum CardBrand {

    /**
     * Declaration order sets each ordinal, so inserting or reordering brands shifts ordinals.
     */
    Visa,

    MasterCard,

    AmericanExpress,

    Discover,

    JCB,

    DinersClubInternational

}
