package unnamed;

/**
 * One pass of a bitsliced transform over its shared CipherState.
 */
interface BlockTransform {
    void transform(byte[] input, byte[] output);
}
