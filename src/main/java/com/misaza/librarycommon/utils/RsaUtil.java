/*
 * Wraps RSA with PKCS#1 v1.5 padding, passing keys and ciphertext around as Base64 strings.
 * genKeyPair makes a 1024-bit pair and returns the X.509 public key and PKCS#8 private key joined
 * by "~", the formats that encrypt and decrypt parse back. encrypt cuts the input bytes into
 * 117-byte chunks, encrypts each into one block and Base64-encodes the joined blocks. decrypt
 * splits the decoded data on the key's block size and joins the plaintext pieces. Each method
 * prints failures and returns an empty string.
 */
package com.misaza.librarycommon.utils;

import com.misaza.basiclib.utils.base64.Base64;

import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.interfaces.RSAPrivateKey;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.Arrays;

import javax.crypto.Cipher;

/**
 * Rsa工具类
 */

public class RsaUtil {

    /**
     * 生成密钥对 以及 Base64 编码的字符串
     *
     * @return 公钥与私钥以 "~" 连接的字符串
     */
    public static String genKeyPair() {
        try {
            // KeyPairGenerator类 ：用于生成公钥和密钥对，基于RSA算法生成对象
            KeyPairGenerator keyPairGen = KeyPairGenerator.getInstance("RSA");
            // 初始化密钥对生成器，密钥大小为1024位
            keyPairGen.initialize(1024, new SecureRandom());
            // 生成一个密钥对，保存在keyPair中
            KeyPair keyPair = keyPairGen.generateKeyPair();
            RSAPrivateKey privateKey = (RSAPrivateKey) keyPair.getPrivate();   // 得到私钥
            RSAPublicKey publicKey = (RSAPublicKey) keyPair.getPublic();  // 得到公钥

            // 获取公钥并以base64格式编码成字符串
            String publicKeyString = Base64.encodeBase64String(publicKey.getEncoded());
            // 获取私钥并以base64格式编码成字符串
            String privateKeyString = Base64.encodeBase64String(privateKey.getEncoded());
            // 返回字符串
            return publicKeyString+"~"+privateKeyString;
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        // Reached only after NoSuchAlgorithmException.
        return "";
    }

    /**
     * 根据字符 publicKeyString ，为加密方提供公钥
     *
     * @param originalString        待加密的字符串
     * @param publicKeyString       公钥字符串
     * @return                      加密后的字符串
     */
    public static String encrypt(String originalString, String publicKeyString) {
        try {
            // 将获得的字符串公钥 publicKeyString 经过Base64解码 成为byte[]类型，放入bytePublicKey
            byte[] bytePublicKey = Base64.decodeBase64(publicKeyString);
            // 获得X509编码的公钥规则
            X509EncodedKeySpec x509KeySpec = new X509EncodedKeySpec(bytePublicKey);
            // 将基于X509公钥规则 实例的为RSA型公钥 放入 keyFactory
            KeyFactory keyFactory = KeyFactory.getInstance("RSA");
            // 获取到RSA公钥
            PublicKey publicKey = keyFactory.generatePublic(x509KeySpec);
            // 设定rsa加密 填充类型 为 RSA/ECB/PKCS1Padding
            // cipher类 ：对字节数组的给定输入实施加密或解密操作，基类是抽象类，基于算法和模式对对象实例化
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            // 设置为 加密模式 Encrypt_mode 并加载公钥
            cipher.init(Cipher.ENCRYPT_MODE, publicKey);
            // 获得待加密原字符的字节，存放在byteOriginalData
            byte[] byteOriginalData = originalString.getBytes();

            // Uses the platform default charset, the same one decrypt uses to rebuild the string.
            int length = byteOriginalData.length;
            System.out.println("加密字节数："+length);

            // 按每段117字节分段加密并拼接结果
            byte[] doFinal = new byte[0];
            int i = 0;
            // An empty input skips the loop, so an empty array is encoded.
            while (length - i > 0) {
                byte[] doFinal1;
                // 117 is the most PKCS#1 padding fits in a 1024-bit (128-byte) block, 128 − 11. A
                // 300-byte input becomes chunks of 117, 117 and 66, each giving a 128-byte block,
                // so 384 bytes are encoded. With a shorter key, a chunk above its limit makes
                // doFinal throw and the method return an empty string.
                if(length - i > 117){
                    doFinal1 = cipher.doFinal(byteOriginalData, i, 117 );
                    i += 117;
                }else{
                    doFinal1 = cipher.doFinal(byteOriginalData, i, length - i);
                    i = length;
                }
                // Grows the result by the new block's length and copies the block into the tail,
                // keeping blocks in order.
                doFinal = Arrays.copyOf(doFinal, doFinal.length + doFinal1.length);
                System.arraycopy(doFinal1, 0, doFinal, doFinal.length - doFinal1.length, doFinal1.length);
            }
            // 对加密结果进行 base64 编码
            return Base64.encodeBase64String(doFinal);
        } catch (Exception e) {
            System.out.println(e.getMessage());
        }
        return "";
    }


    /**
     * 根据字符 privateKeyString ，为解密方提供密钥
     *
     * @param encryptedString        待解密的字符串
     * @param privateKeyString       私钥字符串
     * @return 解密后的字符串
     */
    public static String decrypt(String encryptedString, String privateKeyString) {
        try {
            // 通过Base64解码 encryptedString 后放入byteEncryptedData
            byte[] byteEncryptedData = Base64.decodeBase64(encryptedString);
            // 将privateKeyString字符串经过Base64解码，并放入byteKey
            byte[] byteKey = Base64.decodeBase64(privateKeyString);

            // 得到PKCS#8加密标准的编码
            // PKCS#8：描述私钥信息格式的语法标准组成，包括私钥算法标识和私钥本身
            PKCS8EncodedKeySpec pkcs8KeySpec = new PKCS8EncodedKeySpec(byteKey);
            // 返回RSA私钥，

            // KeyFactory ：用于生成公钥和私钥，及密钥规范之间进行转换
            // PrivateKey ：显示密钥，存在默认实现与JCA/JCE，用于获取密钥，Getter方法用来存取密钥字节
            // getEncoded 获取密钥原字节码，用于之后的存读
            RSAPrivateKey privateKey = (RSAPrivateKey) KeyFactory.getInstance("RSA").generatePrivate(pkcs8KeySpec);

            // 设定rsa解密填充方式为 RSA/ECB/PKCS1Padding
            // cipher类 ：对字节数组的给定输入实施加密或解密操作，基类是抽象类，基于算法和模式对对象实例化
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            // 设置为解密模式，传入私钥
            cipher.init(Cipher.DECRYPT_MODE, privateKey);

            // 获得RSA解密 并将 byteEncryptedData 的字节数据 放入 byteDecryptedData
            int blockSize = (privateKey.getModulus().bitLength() + 7) / 8;
            // blockSize is the modulus length in bytes, (1024 + 7) / 8 = 128 for keys from
            // genKeyPair. Each block written by encrypt has exactly this length, so the data must
            // be split on these boundaries.
            byte[] byteDecryptedData = new byte[0];
            for (int i = 0; i < byteEncryptedData.length; i += blockSize) {
                // Math.min passes a shorter last piece to doFinal instead of reading past the
                // array.
                byte[] part = cipher.doFinal(byteEncryptedData, i, Math.min(blockSize, byteEncryptedData.length - i));
                byteDecryptedData = Arrays.copyOf(byteDecryptedData, byteDecryptedData.length + part.length);
                System.arraycopy(part, 0, byteDecryptedData, byteDecryptedData.length - part.length, part.length);
            }
            // 将解密后的字节转换为字符串
            return new String(byteDecryptedData);
        } catch (Exception e) {
            // An empty string is also the result of decrypting an empty message, so callers can't
            // tell the two apart from the return value.
            System.out.println(e.getMessage());
        }
        return "";
    }

}
